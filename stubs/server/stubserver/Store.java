// Backend stand-in: the in-memory state of the app's server (users, adverts, photos, chats, requests,
// contracts, payments, feedbacks, far-site listings, promo codes). Tests seed it through these methods.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class Store {
    public static final String SUPPORT_ID = "2bebae4c5200614e4ae404a02cfa75b9";

    public static class User {
        public String phone, uniq, session = "", name = "", email = "0", region = "", org = "0";
        public String code, trustedImei = "";
        public double balance;
        public boolean newUser = true, blocked;
        public long lastSeen;
        public byte[] avatar;
        // the driver questionnaire: fio, passport number, passport date, registration, issuer, birth date
        public String fio = "", pass = "", passData = "", passReg = "", kemVyd = "", bornDate = "";
        public String[] anketaPhotos = {"", "", "", "", ""};
        public final List<Doc> docs = new ArrayList<>();
        public final Map<String, String> draftPhotos = new LinkedHashMap<>(); // slot -> photo name
    }

    public static class Doc {
        public String id, fio, pass, passData, bornDate, kemVidan, regData;
    }

    public static class Advert {
        public String id, owner, markaModel, year, amount, dayHour = "DAY", discription = "null";
        public String options = "0,0,0,0,0,0", agregators = "0,0,0,0,0,0", region, mainPhoto = "";
        public String blocked = "1", valid = "1", rented = "0";
        public String[] photos = new String[15];
        public int shows, views, pay;
    }

    public static class Request {
        public String id, advert, driver, result = "null", answer = "null";
    }

    public static class Contract {
        public String id, request, advert, landlord, driver, doc = "", link = "", result = "OPEN", remarks = "null";
        public long accepted, closed;
        public boolean driverRated, landlordRated;
        public final Map<String, String[]> paid = new LinkedHashMap<>(); // rentData -> {method, time, amount}
    }

    public static class Message {
        public String id, from, to, text, time;
        public boolean read;
    }

    public static class Feedback {
        public String about, from, date, text;
        public float r1, r2, r3;
    }

    public static class Listing {
        public String seller, markaModel, year, price, discr, photo;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Advert> adverts = new LinkedHashMap<>();
    public final Map<String, byte[]> photos = new HashMap<>();
    public final Map<String, Request> requests = new LinkedHashMap<>();
    public final Map<String, Contract> contracts = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Listing> listings = new ArrayList<>();
    public final Map<String, Double> promoCodes = new HashMap<>();
    public final Map<String, String> lastSms = new HashMap<>();
    public User lastUser;
    private final SecureRandom random = new SecureRandom();
    private int next = 100000;

    // Cities of the app's list (BaseArray().sity) with their coordinates, for the nearest-city lookup.
    static final Object[][] CITIES = {
        {"Владивосток", 43.1155, 131.8855}, {"Волгоград", 48.7080, 44.5133}, {"Воронеж", 51.6755, 39.2089},
        {"Екатеринбург", 56.8389, 60.6057}, {"Иркутск", 52.2870, 104.3050}, {"Казань", 55.7961, 49.1064},
        {"Калининград", 54.7104, 20.4522}, {"Краснодар", 45.0355, 38.9753}, {"Красноярск", 56.0153, 92.8932},
        {"Москва", 55.7558, 37.6173}, {"Нижний Новгород", 56.2965, 43.9361}, {"Новосибирск", 55.0084, 82.9357},
        {"Омск", 54.9885, 73.3242}, {"Пермь", 58.0105, 56.2502}, {"Ростов-на-Дону", 47.2357, 39.7015},
        {"Самара", 53.1959, 50.1002}, {"Санкт-Петербург", 59.9343, 30.3351}, {"Саратов", 51.5336, 46.0343},
        {"Сочи", 43.5855, 39.7231}, {"Тюмень", 57.1522, 65.5272}, {"Уфа", 54.7388, 55.9721},
        {"Хабаровск", 48.4827, 135.0838}, {"Челябинск", 55.1644, 61.4368}, {"Ярославль", 57.6261, 39.8845}};

    public Store() {
        User support = addUser("+70000000000", "0", "");
        users.remove(support.uniq);
        support.uniq = SUPPORT_ID;
        support.name = "SUPPORT";
        support.newUser = false;
        users.put(SUPPORT_ID, support);
    }

    // ---- seeding, for tests and the start runner ----

    /** A user with this phone (+7XXXXXXXXXX), role ("0" looking for a car, "1" renting one out) and city. */
    public synchronized User addUser(String phone, String role, String city) {
        User u = new User();
        u.phone = phone;
        u.uniq = hex(16);
        u.org = role;
        u.region = city;
        u.newUser = false;
        users.put(u.uniq, u);
        return u;
    }

    /** Opens a session for the user, as a successful login does, and returns its id. */
    public synchronized String session(User u) {
        u.session = hex(12);
        lastUser = u;
        return u.session;
    }

    /** An advert of this owner in the owner's city, with the given number of solid-colour photos. */
    public synchronized Advert addAdvert(User owner, String markaModel, String year, String amount, String dayHour, int photoCount) {
        Advert a = new Advert();
        a.id = nextId();
        a.owner = owner.uniq;
        a.markaModel = markaModel;
        a.year = year;
        a.amount = amount;
        a.dayHour = dayHour;
        a.region = owner.region;
        for (int i = 0; i < 15; i++) a.photos[i] = i < photoCount ? addPhoto(image(0x3060A0 + 0x301000 * i), i + 1) : "";
        a.mainPhoto = photoCount > 0 ? a.photos[0] : "";
        adverts.put(a.id, a);
        return a;
    }

    public synchronized void addPromoCode(String code, double amount) { promoCodes.put(code, amount); }

    public synchronized void setBalance(User u, double balance) { u.balance = balance; }

    /** A listing of this seller login on the other classifieds site, for the import screen. */
    public synchronized Listing addFarListing(String seller, String markaModel, String year, String price, String discr) {
        Listing l = new Listing();
        l.seller = seller;
        l.markaModel = markaModel;
        l.year = year;
        l.price = price;
        l.discr = discr;
        l.photo = addPhoto(image(0xA06030), 1);
        listings.add(l);
        return l;
    }

    /** A message from support to the user; a moderator message reads "MODER:<advert>:<text>:<image>:<title>". */
    public synchronized Message addSupportMessage(User to, String text) { return addMessage(SUPPORT_ID, to.uniq, text); }

    /** The last code "sent" by SMS to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    public synchronized User user(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized Advert advert(String id) { return adverts.get(id); }

    /** A solid-colour 64x64 PNG. */
    public static byte[] image(int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return write(img, "png");
    }

    // ---- helpers for the handlers ----

    User bySession(String session) {
        for (User u : users.values()) if (!u.session.isEmpty() && u.session.equals(session)) return u;
        return null;
    }

    String addPhoto(byte[] bytes, int slot) {
        String name = "p" + nextId() + hex(2) + "_" + slot;
        photos.put(name, bytes);
        return name;
    }

    public synchronized Message addMessage(String from, String to, String text) {
        Message m = new Message();
        m.id = nextId();
        m.from = from;
        m.to = to;
        m.text = text;
        m.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", java.util.Locale.ROOT).format(new Date());
        messages.add(m);
        return m;
    }

    String sendSms(User u) {
        // LoginActivity enables its button for a code of 7 characters or more.
        if (u.code == null) u.code = String.valueOf(1000000 + random.nextInt(9000000));
        lastSms.put(u.phone, u.code);
        System.out.println("SMS to " + u.phone + ": " + u.code);
        return u.code;
    }

    static String nearestCity(double lat, double lon) {
        String best = "";
        double bestD = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double dLat = Math.toRadians((Double) c[1] - lat), dLon = Math.toRadians((Double) c[2] - lon);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians((Double) c[1])) * Math.pow(Math.sin(dLon / 2), 2);
            if (h < bestD) { bestD = h; best = (String) c[0]; }
        }
        return best;
    }

    static boolean isCity(String name) {
        for (Object[] c : CITIES) if (c[0].equals(name)) return true;
        return false;
    }

    String nextId() { return String.valueOf(++next); }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] write(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
