#!/usr/bin/env bash
# Build step run by Maven in the initialize phase (see pom.xml):
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files: its res/ stays in target/aars/<name>,
#     its classes.jar (and libs/*.jar) go into target/classes, where javac, kotlinc and surefire find them;
#  2. copies android-all without its META-INF/*.kotlin_module files (Kotlin 1.7 can't read their 1.9 metadata) for kotlinc;
#  3. runs Debian's aapt over src/main/res and every AAR's res: R.java for the app and each library package,
#     and target/aapt/resources.ap_, which Robolectric reads through test_config.properties.
# Arguments: android-all jar, framework-res.apk, app package.
set -euo pipefail
cd "$(dirname "$0")/.."
ALL_JAR=$1 FRAMEWORK=$2 PKG=$3
T=target
mkdir -p $T/aars $T/classes $T/aapt/assets $T/generated-sources/aapt $T/test-classes/com/android/tools

for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
  done
  touch "$dir/.done"
done

if [ ! -f $T/android-all-nokm.jar ]; then
  cp "$ALL_JAR" $T/android-all-nokm.jar.tmp
  zip -q -d $T/android-all-nokm.jar.tmp 'META-INF/*.kotlin_module' || true
  mv $T/android-all-nokm.jar.tmp $T/android-all-nokm.jar
fi

res_args=(-S src/main/res)
packages=()
for dir in $(ls -d $T/aars/*/ | sort); do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/aapt/*
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" -A $T/aapt/assets -m -J $T/generated-sources/aapt -F $T/aapt/resources.ap_ \
  --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/aapt/assets
android_custom_package=$PKG
PROPS
