// Stand-in for the Resizer library (me.echodev.resizer), which no registry serves: only the members
// the app calls. It scales the image so that its longer side is the target length and writes it in
// the format and quality asked for.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Resizer {
    private final File outputFolder;
    private int targetLength = 1080;
    private int quality = 80;
    private Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
    private File sourceImage;

    public Resizer(Context context) {
        outputFolder = new File(context.getCacheDir(), "resized");
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    // "JPEG", "PNG" or "WEBP".
    public Resizer setOutputFormat(String outputFormat) {
        this.outputFormat = Bitmap.CompressFormat.valueOf(outputFormat);
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public File getResizedFile() throws IOException {
        Bitmap source = BitmapFactory.decodeFile(sourceImage.getAbsolutePath());
        if (source == null) throw new IOException("Cannot read image " + sourceImage);
        float scale = (float) targetLength / Math.max(source.getWidth(), source.getHeight());
        Bitmap resized = Bitmap.createScaledBitmap(source,
                Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        String name = sourceImage.getName();
        int dot = name.lastIndexOf('.');
        File resizedFile = new File(outputFolder, (dot > 0 ? name.substring(0, dot) : name) + "."
                + outputFormat.name().toLowerCase());
        outputFolder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(resizedFile)) {
            resized.compress(outputFormat, quality, out);
        }
        return resizedFile;
    }
}
