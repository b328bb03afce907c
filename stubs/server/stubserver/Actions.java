// Backend stand-in: what each server action does to the Store, and the answer the app's parsers read.
package stubserver;

import static stubserver.BackendServer.dec;
import static stubserver.BackendServer.json;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;
import stubserver.BackendServer.Req;
import stubserver.Store.Advert;
import stubserver.Store.Contract;
import stubserver.Store.Doc;
import stubserver.Store.Feedback;
import stubserver.Store.Listing;
import stubserver.Store.Message;
import stubserver.Store.Request;
import stubserver.Store.User;

class Actions {
    private static final String FAIL = "{\"response\":\"FAIL\"}";
    private final Store s;
    private final String base;

    Actions(Store store, String base) {
        this.s = store;
        this.base = base;
    }

    String run(String action, Req r) {
        switch (action) {
            case "ffme": return ffme(r);
            case "login": return login(r);
            case "reg": return reg(r);
            case "getadress": return enc(Store.nearestCity(num(r.h("DATA1")), num(r.h("DATA2"))));
            case "init": return resp(map("TERMDATA", ""));
        }
        User me = user(r);
        if (me == null && action.equals("initnew") && r.h("SESSIONID").isEmpty()) return resp("0:0:0");
        if (me == null) return lowMode(action) ? "FAIL" : FAIL;
        me.lastSeen = System.currentTimeMillis();
        switch (action) {
            case "initnew": return initnew(me);
            case "getprofile": return getprofile(me);
            case "setprofile": return setprofile(me, r);
            case "setprofileregion": me.region = r.text("REGION"); return ok(null);
            // An empty VWS asks for the user's own region; the app sends a city only once one is picked.
            case "posts": return posts(me, r.h("OBJAVCOUNT"), r.text("VWS").isEmpty() ? me.region : r.text("VWS"), null);
            case "postssearch": return posts(me, r.h("OBJAVCOUNT"), null, r.h("SEARCHDATA").split("--", -1));
            case "getpostinfo": return getpostinfo(me, r);
            case "saveadv": return saveadv(me, r, null);
            case "editadv": return saveadv(me, r, s.adverts.get(r.h("DATA1")));
            case "deltmpphoto": me.draftPhotos.values().remove(photoName(r.h("DATA1"))); return ok(null);
            case "delphoto": return delphoto(me, r);
            case "deladv": me.draftPhotos.clear(); return ok(null);
            case "CreatePhoto": return createPhoto(me, r);
            case "MyPhoto": me.avatar = image(r, "ScaleR"); return ok(null);
            case "getprofileAdvers": return profileAdvers(me);
            case "showeradvers": return showAdvert(me, r);
            case "initAdvStatus": return advStatus(me, r.h("DATA1"), r.h("DATA2"));
            case "setAdvPay": return advPay(me, r.h("DATA1"), r.h("DATA2"));
            case "setAdvPayStop": return advPay(me, r.h("DATA1"), "0");
            case "setpromo": return promo(me, r.h("PROMO"));
            case "CFL": return chatList(me);
            case "getallchat": return chat(me, r);
            case "sendchatmessage": return sendMessage(me, r);
            case "NKTDT": return anketa(me);
            case "DtesN": return resp(map("ANSWER", "OK", "CODE", "111T", "MESSAGE", anketaFilled(me) ? "OK" : "NO"));
            case "KILL": return killPhoto(me, r);
            case "SAVEDRIVERFORM": return saveAnketa(me, r);
            case "SAVERENTERDOCS": return saveDoc(me, r);
            case "FINDRENTERDOCS": return docs(me);
            case "CreateRequest": return createRequest(me, r.h("ADNUM"));
            case "getIDRequest": return requestInfo(me, r.h("IDR"));
            case "setIDsuccess": return acceptRequest(me, r.h("IDR"), null);
            case "setIDcancel": return cancelRequest(me, r);
            case "CRCONTRACT": return acceptRequest(me, r.h("IDR"), r.h("DDR"));
            case "ContractAccept": return contractAccept(me, r);
            case "getDriverRequest": return requestList(me, true);
            case "getprofileRequest": return requestList(me, false);
            case "getDriverContracts": return contractList(me, true);
            case "getMyContracts": return contractList(me, false);
            case "FINDMYPAYS": return pays(me, r.h("IDR"), true);
            case "FINDALLPAYS": return pays(me, r.h("IDR"), false);
            case "SETPAY": return setPay(me, r);
            case "LOSERENT": return loseRent(me, r.h("IDR"));
            case "SETFEEDBACK": return setFeedback(me, r);
            case "FEEDBACK": return feedbackList(me, r.h("DATA1"));
            case "getfarpost": return farPosts(r.h("DATA1"));
            case "getfarpostselect": return farImport(me, r);
            default: return fail("3", "Unknown action");
        }
    }

    // ---- sign-in ----

    /** The session header names the user; requests that carry none (initnew) act for the last user seen. */
    private User user(Req r) {
        String session = r.h("SESSIONID");
        if (session.isEmpty()) session = r.form.getOrDefault("SESSIONID", r.h("session"));
        if (session.isEmpty()) return s.lastUser;
        User u = s.bySession(session);
        if (u != null) s.lastUser = u;
        return u;
    }

    private String ffme(Req r) {
        String phone = r.h("DATA2").isEmpty() ? r.h("PHONE") : r.h("DATA2");
        if (phone.isEmpty()) return resp(map("STATUS", "FAIL", "MESSAGE", "Parameters error"));
        User u = s.user(phone);
        if (u == null) return resp(map("STATUS", "OK", "MESSAGE", "", "USER", "NotExsist"));
        String imei = r.h("DATA1").isEmpty() ? r.h("IMEI") : r.h("DATA1");
        if (u.code != null && !imei.isEmpty() && imei.equals(u.trustedImei))
            return resp(map("STATUS", "OK", "MESSAGE", "", "USER", "UserExsist", "CODE", u.code));
        s.sendSms(u);
        return resp(map("STATUS", "OK", "MESSAGE", "", "USER", "UserExsistGetPass", "SMSHA", s.hex(8)));
    }

    private String login(Req r) {
        User u = s.user(r.h("PHONE"));
        if (u == null || u.code == null || !u.code.equals(r.h("PASSWORD"))) return fail("3", "Wrong phone or code");
        s.session(u);
        u.trustedImei = r.h("IMEI");
        String newUser = u.newUser ? "1" : "0";
        u.newUser = false;
        return ok(map("SESSIONID", u.session, "UNIQID", u.uniq, "USERNAME", enc(u.name), "EMAIL", u.email,
            "REGION", enc(u.region), "ORG", u.org, "BALANCE", money(u.balance), "NEWUSER", newUser,
            "ANKETA", anketaFilled(u) ? "1" : "0"));
    }

    private String reg(Req r) {
        String phone = r.h("PHONE");
        if (!phone.matches("\\+7\\d{10}") || s.user(phone) != null) return fail("3", "Bad phone or already registered");
        User u = s.addUser(phone, "0", "");
        u.newUser = true;
        s.sendSms(u);
        return ok(null);
    }

    private String initnew(User me) {
        int unread = 0, count = 0;
        for (Message m : s.messages) if (m.to.equals(me.uniq) && !m.read) unread++;
        if (me.org.equals("1")) {
            for (Request q : s.requests.values()) if (owns(me, q.advert) && q.result.equals("null")) count++;
        } else {
            for (Contract c : s.contracts.values()) if (c.driver.equals(me.uniq)) count++;
        }
        return resp(unread + ":" + count + ":" + money(me.balance));
    }

    // ---- profile ----

    private String getprofile(User me) {
        return ok(map("USERNAME", enc(me.name), "EMAIL", me.email, "REGION", enc(me.region), "ORG", me.org,
            "BALANCE", money(me.balance), "UNIQID", me.uniq));
    }

    private String setprofile(User me, Req r) {
        me.name = r.text("USERNAME");
        me.org = r.h("ORG").isEmpty() ? me.org : r.h("ORG");
        me.email = r.h("EMAIL").isEmpty() ? "0" : r.h("EMAIL");
        me.region = r.text("REGION");
        me.newUser = false;
        return getprofile(me);
    }

    // ---- adverts ----

    private String posts(User me, String count, String city, String[] search) {
        List<Advert> found = new ArrayList<>();
        for (Advert a : s.adverts.values()) {
            if (!a.valid.equals("1") || !a.rented.equals("0") || !a.blocked.equals("1")) continue;
            if (city != null && !city.isEmpty() && !city.equals(a.region)) continue;
            if (search != null && !matches(a, search)) continue;
            found.add(a);
        }
        found.sort((x, y) -> x.pay != y.pay ? y.pay - x.pay : Long.compare(Long.parseLong(y.id), Long.parseLong(x.id)));
        int n = (int) Math.min(found.size(), Math.max(0, num(count)));
        Map<String, Object> lists = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            found.get(i).shows++;
            lists.put(String.valueOf(i), post(found.get(i)));
        }
        return ok(map("ListCount", String.valueOf(n), "LISTS", lists));
    }

    /** SEARCHDATA: city--make model--price min:max--year min:max--six option flags--six purpose flags. */
    private boolean matches(Advert a, String[] q) {
        String city = q.length > 0 ? dec(q[0]) : "";
        if (Store.isCity(city) && !city.equals(a.region)) return false;
        if (q.length > 1 && !q[1].trim().isEmpty() && !a.markaModel.toLowerCase().startsWith(dec(q[1]).trim().toLowerCase())) return false;
        if (q.length > 2 && !inRange(num(a.amount), q[2])) return false;
        if (q.length > 3 && !inRange(num(a.year), q[3])) return false;
        return (q.length <= 4 || hasFlags(a.options, q[4])) && (q.length <= 5 || hasFlags(a.agregators, q[5]));
    }

    private static boolean inRange(double v, String range) {
        String[] mm = (range + ":").split(":", -1);
        return (mm[0].isEmpty() || v >= num(mm[0])) && (mm[1].isEmpty() || v <= num(mm[1]));
    }

    private static boolean hasFlags(String have, String wanted) {
        String[] h = have.split(","), w = wanted.split(":");
        for (int i = 0; i < w.length; i++) if (w[i].equals("1") && (i >= h.length || !h[i].equals("1"))) return false;
        return true;
    }

    private Map<String, Object> post(Advert a) {
        User o = s.users.get(a.owner);
        float[] fs = feedStats(a.owner);
        Map<String, Object> m = map("ID_All_base", a.id, "uniqID", a.owner, "user", o.name.isEmpty() ? o.phone : o.name,
            "markaModel", a.markaModel, "year", a.year, "ammount", a.amount, "dayHour", a.dayHour,
            "discription", a.discription, "options", a.options, "agregators", a.agregators, "region", a.region,
            "mainPhoto", a.mainPhoto, "adv", a.pay > 0 ? "1" : "0", "feedbacks", String.valueOf((int) fs[0]),
            "feedstat", String.format(Locale.ROOT, "%.1f", fs[1]), "shows", String.valueOf(a.shows),
            "views", String.valueOf(a.views), "blocked", a.blocked, "valid", a.valid,
            "adversPay", String.valueOf(a.pay), "adversM", String.valueOf(place(a)), "rented", a.rented);
        for (int i = 0; i < 15; i++) m.put("photo_" + (i + 1), a.photos[i]);
        return m;
    }

    private String getpostinfo(User me, Req r) {
        Advert a = s.adverts.get(r.h("POSTNUM"));
        if (a == null) return fail("2", "No such advert");
        a.views++;
        String status = "notrequested";
        for (Request q : s.requests.values()) if (q.advert.equals(a.id) && q.driver.equals(me.uniq)) status = q.result;
        Map<String, Object> m = post(a);
        m.put("STATUSREQUEST", status);
        return ok(m);
    }

    private String saveadv(User me, Req r, Advert a) {
        if (a == null && !r.h("DATA1").isEmpty() || a != null && !a.owner.equals(me.uniq)) return fail("2", "Not your advert");
        if (a == null) {
            a = new Advert();
            a.id = s.nextId();
            a.owner = me.uniq;
            String[] set = r.h("PhotoSet").split(",");
            for (int i = 0; i < 15; i++)
                a.photos[i] = i < set.length && set[i].trim().equals("1") ? me.draftPhotos.getOrDefault(String.valueOf(i + 1), "") : "";
            me.draftPhotos.clear();
            s.adverts.put(a.id, a);
        }
        a.markaModel = r.h("MarkaModel");
        a.year = r.h("Year");
        a.amount = r.h("Ammount");
        a.dayHour = r.h("DayHour");
        a.discription = r.h("Discription").isEmpty() ? "null" : r.h("Discription");
        a.options = r.h("Options");
        a.agregators = r.h("Agregators");
        a.region = me.region;
        String main = photoName(r.h("MAINPHOTONUM"));
        a.mainPhoto = "";
        for (String p : a.photos) if (!p.isEmpty() && (a.mainPhoto.isEmpty() || p.equals(main))) a.mainPhoto = p;
        return ok(map("ADVNUM", a.id));
    }

    private String delphoto(User me, Req r) {
        Advert a = s.adverts.get(r.h("DATA1"));
        if (a == null || !a.owner.equals(me.uniq)) return fail("2", "Not your advert");
        String name = photoName(r.h("DATA2"));
        for (int i = 0; i < 15; i++) if (a.photos[i].equals(name)) a.photos[i] = "";
        if (a.mainPhoto.equals(name)) for (String p : a.photos) if (!p.isEmpty()) { a.mainPhoto = p; break; }
        return ok(null);
    }

    private String createPhoto(User me, Req r) {
        String slot = r.form.getOrDefault("NumberOf", "1");
        byte[] img = image(r, "Scale");
        String name = s.addPhoto(img, (int) num(slot));
        String action = r.form.getOrDefault("Action", "");
        int i = (int) num(slot) - 1;
        if (action.equals("SavDDP") && i >= 0 && i < 5) {
            me.anketaPhotos[i] = name;
        } else if (action.equals("edit")) {
            Advert a = s.adverts.get(r.form.getOrDefault("ADVNUM", ""));
            if (a == null || !a.owner.equals(me.uniq) || i < 0 || i >= 15) return fail("2", "Not your advert");
            a.photos[i] = name;
            if (a.mainPhoto.isEmpty()) a.mainPhoto = name;
        } else {
            me.draftPhotos.put(slot, name);
        }
        return ok(map("IMAGE", name, "NumberOf", slot));
    }

    /** The uploaded base64 JPEG, turned by the rotation the app sends. */
    private static byte[] image(Req r, String scaleField) {
        byte[] bytes = Base64.getMimeDecoder().decode(r.form.getOrDefault("IMAGE", ""));
        int degrees = (int) num(r.form.getOrDefault(scaleField, "0"));
        if (degrees % 360 == 0) return bytes;
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
            if (src == null) return bytes;
            boolean quarter = Math.abs(degrees) % 180 == 90;
            int w = quarter ? src.getHeight() : src.getWidth(), h = quarter ? src.getWidth() : src.getHeight();
            AffineTransform t = new AffineTransform();
            t.translate(w / 2.0, h / 2.0);
            t.rotate(Math.toRadians(degrees));
            t.translate(-src.getWidth() / 2.0, -src.getHeight() / 2.0);
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.drawImage(src, t, null);
            g.dispose();
            return Store.write(out, "jpg");
        } catch (IOException e) {
            return bytes;
        }
    }

    private String profileAdvers(User me) {
        Map<String, Object> lists = new LinkedHashMap<>();
        int requests = 0, contracts = 0;
        for (Advert a : s.adverts.values()) if (a.owner.equals(me.uniq)) lists.put(String.valueOf(lists.size()), post(a));
        for (Request q : s.requests.values()) if (owns(me, q.advert)) requests++;
        for (Contract c : s.contracts.values()) if (c.landlord.equals(me.uniq)) contracts++;
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists, "REQUESTS", String.valueOf(requests),
            "CONTRACTS", String.valueOf(contracts)));
    }

    private String showAdvert(User me, Req r) {
        Advert a = s.adverts.get(r.h("DATA1"));
        if (a == null || !a.owner.equals(me.uniq) || a.valid.equals("2")) return "FAIL";
        a.rented = r.h("DATA2").equals("CLOSE") ? "1" : "0";
        return "SUCCESS";
    }

    // ---- paid promotion, payment, promo codes ----

    /** The promoted amounts of other users' adverts in my city, highest first. */
    private List<Integer> rivals(User me) {
        List<Integer> pays = new ArrayList<>();
        for (Advert a : s.adverts.values())
            if (a.pay > 0 && !a.owner.equals(me.uniq) && a.region.equals(me.region)) pays.add(a.pay);
        pays.sort((x, y) -> y - x);
        return pays;
    }

    private String advStatus(User me, String what, String value) {
        List<Integer> pays = rivals(me);
        int v = (int) num(value);
        if (what.equals("num")) return String.valueOf(v >= 1 && v <= pays.size() ? pays.get(v - 1) + 1 : 50);
        int place = 1;
        for (int p : pays) if (p >= v) place++;
        return String.valueOf(place);
    }

    private int place(Advert a) {
        if (a.pay <= 0) return 0;
        int place = 1;
        for (Advert b : s.adverts.values()) if (b != a && b.pay > a.pay && b.region.equals(a.region)) place++;
        return place;
    }

    private String advPay(User me, String id, String amount) {
        Advert a = s.adverts.get(id);
        int pay = (int) num(amount);
        if (a == null || !a.owner.equals(me.uniq) || pay > me.balance) return "FAIL";
        me.balance -= pay;
        a.pay = pay;
        return "SUCCESS";
    }

    private String promo(User me, String code) {
        Double amount = s.promoCodes.remove(code);
        if (amount == null) return fail("2", "Unknown promo code");
        me.balance += amount;
        return ok(null);
    }

    // ---- chats ----

    private String chatList(User me) {
        Map<String, Message> last = new LinkedHashMap<>();
        for (Message m : s.messages) {
            if (m.to.equals(me.uniq)) last.put(m.from, m);
            else if (m.from.equals(me.uniq)) last.put(m.to, m);
        }
        if (last.isEmpty()) return resp(map("ANSWER", "EMPTY", "CODE", "91"));
        List<Message> rows = new ArrayList<>(last.values());
        rows.sort((x, y) -> y.id.compareTo(x.id));
        Map<String, Object> items = new LinkedHashMap<>();
        for (Message m : rows) {
            User other = s.users.get(m.from.equals(me.uniq) ? m.to : m.from);
            items.put(String.valueOf(items.size()), map("id", m.id, "message", enc(m.text), "sender_status", online(other),
                "sender_name", enc(displayName(other)), "sender_uniqid", other.uniq, "timeshtamp", m.time));
        }
        return resp(map("ANSWER", "CFL", "CODE", "91", "ListCount", String.valueOf(items.size()),
            "LISTS", map("response", items)));
    }

    private String chat(User me, Req r) {
        User other = s.users.get(r.h("TOMESS"));
        if (other == null) return fail("2", "No such user");
        List<Message> all = new ArrayList<>();
        for (Message m : s.messages)
            if (m.from.equals(me.uniq) && m.to.equals(other.uniq) || m.from.equals(other.uniq) && m.to.equals(me.uniq)) all.add(m);
        int n = (int) Math.min(all.size(), num(r.h("CHATCOUNT")));
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Message m : all.subList(all.size() - n, all.size())) {
            if (m.to.equals(me.uniq)) m.read = true;
            lists.put(String.valueOf(lists.size()), map("id", m.id, "message", enc(m.text),
                "sender", m.from.equals(me.uniq) ? "0" : "1", "timeshtamp", m.time));
        }
        return ok(map("ONLINE", online(other), "ListCount", String.valueOf(n), "LISTS", lists));
    }

    private String sendMessage(User me, Req r) {
        User other = s.users.get(r.h("TOMESS"));
        if (other == null || r.h("CHATMESSAGE").isEmpty()) return fail("2", "No such user");
        s.addMessage(me.uniq, other.uniq, r.text("CHATMESSAGE"));
        return ok(null);
    }

    private String online(User u) {
        return u.uniq.equals(Store.SUPPORT_ID) || System.currentTimeMillis() - u.lastSeen < 60_000 ? "1" : "0";
    }

    private static String displayName(User u) { return u.name.isEmpty() ? u.phone : u.name; }

    // ---- the driver questionnaire and the landlord's documents ----

    private static boolean anketaFilled(User u) {
        return u.fio.length() >= 5 && u.pass.length() >= 10 && u.passData.length() >= 8 && u.passReg.length() >= 8
            && u.kemVyd.length() >= 5 && u.bornDate.length() >= 8;
    }

    private String anketa(User me) {
        Map<String, Object> m = map("ANSWER", "OK", "CODE", "111", "FIO", enc(me.fio), "PASS", me.pass,
            "PASSDATA", me.passData, "PASSREG", enc(me.passReg), "KEMVYD", enc(me.kemVyd), "BORNDATE", me.bornDate);
        for (int i = 0; i < 5; i++) m.put("IMAGE_" + (i + 1), me.anketaPhotos[i]);
        return resp(m);
    }

    private String killPhoto(User me, Req r) {
        String name = photoName(r.h("KILLNAME"));
        for (int i = 0; i < 5; i++) if (me.anketaPhotos[i].equals(name)) me.anketaPhotos[i] = "";
        return resp(map("ANSWER", "OK", "CODE", "1"));
    }

    private String saveAnketa(User me, Req r) {
        me.fio = r.text("FIO");
        me.pass = r.h("PASSNUM");
        me.passData = r.h("PASSDATE");
        me.bornDate = r.h("BORNDATE");
        me.kemVyd = r.text("KEMVIDAN");
        me.passReg = r.text("REGDATA");
        return ok(null);
    }

    private String saveDoc(User me, Req r) {
        Doc d = new Doc();
        d.id = s.nextId();
        d.fio = r.text("FIO");
        d.pass = r.h("PASSNUM");
        d.passData = r.h("PASSDATE");
        d.bornDate = r.h("BORNDATE");
        d.kemVidan = r.text("KEMVIDAN");
        d.regData = r.text("REGDATA");
        me.docs.add(d);
        return ok(map("IDP", d.id));
    }

    private String docs(User me) {
        if (me.docs.isEmpty()) return resp(map("STATUS", "OK", "ANSWER", "EMPTY", "CODE", "3", "ListCount", "0"));
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Doc d : me.docs)
            lists.put(String.valueOf(lists.size()), map("IDP", d.id, "FIO", enc(d.fio), "PASS", d.pass, "PASSDATA", d.passData));
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists));
    }

    // ---- requests and contracts ----

    private boolean owns(User me, String advertId) {
        Advert a = s.adverts.get(advertId);
        return a != null && a.owner.equals(me.uniq);
    }

    private String createRequest(User me, String advertId) {
        Advert a = s.adverts.get(advertId);
        if (me.blocked) return fail("3", "Profile blocked");
        if (a == null || a.owner.equals(me.uniq)) return fail("2", "No such advert");
        for (Request q : s.requests.values()) if (q.advert.equals(a.id) && q.driver.equals(me.uniq) && q.result.equals("null")) return ok(null);
        Request q = new Request();
        q.id = s.nextId();
        q.advert = a.id;
        q.driver = me.uniq;
        s.requests.put(q.id, q);
        return ok(map("IDR", q.id));
    }

    private String requestInfo(User me, String id) {
        Request q = s.requests.get(id);
        if (q == null || !owns(me, q.advert)) return fail("2", "No such request");
        Advert a = s.adverts.get(q.advert);
        User d = s.users.get(q.driver);
        float[] fs = feedStats(d.uniq);
        Map<String, Object> m = map("DriverID", d.uniq, "DriverLogin", displayName(d), "DriverFeeds", String.valueOf((int) fs[0]),
            "DriverFeeds_NUM", String.format(Locale.ROOT, "%.1f", fs[1]), "ID_All_base", a.id, "MarkaModel", a.markaModel,
            "Year", a.year, "Ammount", a.amount, "DayHour", a.dayHour, "Options", a.options, "Agregators", a.agregators,
            "Discription", a.discription, "valid", a.valid, "blocked", a.blocked, "Phone", d.phone.replace("+", ""),
            "User_FIO", enc(d.fio), "User_PASS", d.pass, "User_PASSDATA", d.passData, "User_PASSREQ", enc(d.passReg),
            "User_BORN", d.bornDate, "User_REG", enc(d.passReg));
        for (int i = 0; i < 15; i++) m.put("Photo_car_" + (i + 1), a.photos[i]);
        for (int i = 0; i < 5; i++) m.put("Photo_docs_" + (i + 1), d.anketaPhotos[i]);
        return ok(m);
    }

    /** Accepts the request: it opens the contract, made on the landlord's document when one is chosen (CRCONTRACT). */
    private String acceptRequest(User me, String id, String docId) {
        Request q = s.requests.get(id);
        if (q == null || !owns(me, q.advert)) return fail("2", "No such request");
        Contract c = null;
        for (Contract x : s.contracts.values()) if (x.request.equals(q.id)) c = x;
        if (c == null) {
            c = new Contract();
            c.id = s.nextId();
            c.request = q.id;
            c.advert = q.advert;
            c.landlord = me.uniq;
            c.driver = q.driver;
            s.contracts.put(c.id, c);
        }
        q.result = "OPEN";
        if (docId != null) {
            Doc doc = null;
            for (Doc d : me.docs) if (d.id.equals(docId)) doc = d;
            if (doc == null) return fail("2", "No such document");
            c.doc = doc.id;
            c.link = "contract" + c.id + s.hex(4);
            System.out.println("EMAIL to " + me.email + ": contract " + base + "bibip/link/docs/" + c.link + ".doc");
        }
        return ok(map("DOCLINK", c.link));
    }

    private String cancelRequest(User me, Req r) {
        Request q = s.requests.get(r.h("IDR"));
        if (q == null || !owns(me, q.advert)) return fail("2", "No such request");
        q.result = "CANCEL";
        q.answer = r.h("CANCELANSWER").isEmpty() ? "null" : r.text("CANCELANSWER");
        return ok(null);
    }

    private Contract contractOf(User me, String id) {
        Contract c = s.contracts.get(id);
        return c != null && (c.driver.equals(me.uniq) || c.landlord.equals(me.uniq)) ? c : null;
    }

    private String contractAccept(User me, Req r) {
        Contract c = contractOf(me, r.h("ADNUM"));
        if (c == null || !c.driver.equals(me.uniq) || !c.result.equals("OPEN")) return fail("2", "No such contract");
        c.result = "ACCEPT";
        c.accepted = System.currentTimeMillis();
        c.remarks = r.h("TOMESS").equals("NO") || r.h("TOMESS").isEmpty() ? "null" : r.text("TOMESS");
        s.adverts.get(c.advert).valid = "2";
        return ok(null);
    }

    private Map<String, Object> row(Advert a, String sid, String answer, String result, String paid) {
        return map("id", a.id, "sid", sid, "markaModel", a.markaModel, "year", a.year, "ammount", a.amount,
            "dayHour", a.dayHour, "mainPhoto", a.mainPhoto, "answer", answer.equals("null") ? "null" : enc(answer),
            "result", result, "rUID", paid);
    }

    private String requestList(User me, boolean landlord) {
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Request q : s.requests.values())
            if (landlord ? owns(me, q.advert) : q.driver.equals(me.uniq))
                lists.put(String.valueOf(lists.size()), row(s.adverts.get(q.advert), q.id, q.answer, q.result, "0"));
        int contracts = 0;
        for (Contract c : s.contracts.values()) if (c.driver.equals(me.uniq) || c.landlord.equals(me.uniq)) contracts++;
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists, "CONTRACTS", String.valueOf(contracts)));
    }

    private String contractList(User me, boolean landlord) {
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Contract c : s.contracts.values())
            if ((landlord ? c.landlord : c.driver).equals(me.uniq))
                lists.put(String.valueOf(lists.size()), row(s.adverts.get(c.advert), c.id, c.remarks, c.result, money(paidSum(c))));
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists));
    }

    /** The rent periods from acceptance to now (or to the end of the rent): one a day, or one an hour. */
    private List<String> schedule(Contract c) {
        List<String> periods = new ArrayList<>();
        if (c.accepted == 0) return periods;
        boolean day = s.adverts.get(c.advert).dayHour.equals("DAY");
        SimpleDateFormat f = new SimpleDateFormat(day ? "yyyy-MM-dd" : "yyyy-MM-dd HH:00", Locale.ROOT);
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(c.accepted);
        long end = c.closed != 0 ? c.closed : System.currentTimeMillis();
        while (periods.isEmpty() || t.getTimeInMillis() <= end) {
            periods.add(f.format(t.getTime()));
            t.add(day ? Calendar.DAY_OF_MONTH : Calendar.HOUR_OF_DAY, 1);
        }
        return periods;
    }

    private double paidSum(Contract c) {
        double sum = 0;
        for (String[] p : c.paid.values()) sum += num(p[2]);
        return sum;
    }

    private String pays(User me, String id, boolean onlyPaid) {
        Contract c = contractOf(me, id);
        if (c == null) return fail("2", "No such contract");
        Advert a = s.adverts.get(c.advert);
        User driver = s.users.get(c.driver), other = s.users.get(me.uniq.equals(c.driver) ? c.landlord : c.driver);
        Map<String, Object> lists = new LinkedHashMap<>();
        for (String period : schedule(c)) {
            String[] p = c.paid.get(period);
            if (p == null && onlyPaid) continue;
            lists.put(String.valueOf(lists.size()), map("payM", p == null ? "null" : p[0], "rentData", period,
                "dName", enc(displayName(driver)), "payAmmount", p == null ? a.amount : p[2], "payTime", p == null ? "null" : p[1]));
        }
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists, "PHONE", other.phone.replace("+", ""),
            "DID", other.uniq, "DL", enc(displayName(other))));
    }

    private String setPay(User me, Req r) {
        Contract c = contractOf(me, r.h("IDR"));
        String period = r.h("PDT");
        if (c == null || !c.landlord.equals(me.uniq) || !schedule(c).contains(period)) return fail("2", "No such payment");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        c.paid.put(period, new String[] {r.h("MDP"), time, s.adverts.get(c.advert).amount});
        return ok(null);
    }

    private String loseRent(User me, String id) {
        Contract c = contractOf(me, id);
        if (c == null || !c.landlord.equals(me.uniq)) return fail("2", "No such contract");
        c.result = "CLOSE";
        c.closed = System.currentTimeMillis();
        s.requests.get(c.request).result = "CLOSE";
        s.adverts.get(c.advert).valid = "1";
        return ok(null);
    }

    // ---- feedbacks ----

    private String setFeedback(User me, Req r) {
        Contract c = contractOf(me, r.h("IDR"));
        String[] parts = r.h("DATA1").split(":", 4);
        if (c == null || parts.length < 4) return fail("2", "No such contract");
        Feedback f = new Feedback();
        f.from = me.uniq;
        f.about = me.uniq.equals(c.driver) ? c.landlord : c.driver;
        f.r1 = (float) num(parts[0]);
        f.r2 = (float) num(parts[1]);
        f.r3 = (float) num(parts[2]);
        f.text = dec(parts[3]);
        f.date = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date());
        s.feedbacks.add(f);
        if (me.uniq.equals(c.driver)) c.driverRated = true;
        else c.landlordRated = true;
        if (c.driverRated) c.result = "CLOSEALL";
        return ok(null);
    }

    /** The number of feedbacks about a user and their mean mark. */
    private float[] feedStats(String uniq) {
        float n = 0, sum = 0;
        for (Feedback f : s.feedbacks) if (f.about.equals(uniq)) { n++; sum += (f.r1 + f.r2 + f.r3) / 3; }
        return new float[] {n, n == 0 ? 0 : sum / n};
    }

    private String feedbackList(User me, String who) {
        String uniq = who.equals("ME") || who.isEmpty() ? me.uniq : who;
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Feedback f : s.feedbacks)
            if (f.about.equals(uniq))
                lists.put(String.valueOf(lists.size()), map("DCR", f.date, "SR1", String.valueOf(f.r1), "SR2", String.valueOf(f.r2),
                    "SR3", String.valueOf(f.r3), "TF4", enc(f.text)));
        if (lists.isEmpty()) return resp(map("STATUS", "OK", "ANSWER", "EMPTY", "CODE", "3", "ListCount", "0"));
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists));
    }

    // ---- import from the other classifieds site ----

    private List<Listing> listingsOf(String seller) {
        List<Listing> found = new ArrayList<>();
        for (Listing l : s.listings) if (l.seller.equals(seller)) found.add(l);
        return found;
    }

    private String farPosts(String seller) {
        Map<String, Object> lists = new LinkedHashMap<>();
        for (Listing l : listingsOf(seller))
            lists.put(String.valueOf(lists.size()), map("markamodel", l.markaModel, "price", l.price, "discr", l.discr,
                "photo", base + "action/png_get.php?action=photo&png=" + l.photo));
        return ok(map("ListCount", String.valueOf(lists.size()), "LISTS", lists));
    }

    private String farImport(User me, Req r) {
        List<Listing> found = listingsOf(r.h("DATA1"));
        String[] flags = r.h("DATA2").split(",");
        int imported = 0;
        for (int i = 0; i < flags.length && i < found.size(); i++) {
            if (!flags[i].trim().equals("1")) continue;
            Listing l = found.get(i);
            Advert a = new Advert();
            a.id = s.nextId();
            a.owner = me.uniq;
            a.markaModel = l.markaModel;
            a.year = l.year;
            a.amount = l.price;
            a.discription = cyr2lat(l.discr.replace("\n", "*NEWLINE*"));
            a.region = me.region;
            for (int k = 0; k < 15; k++) a.photos[k] = "";
            a.photos[0] = a.mainPhoto = s.addPhoto(s.photos.get(l.photo), 1);
            s.adverts.put(a.id, a);
            imported++;
        }
        return ok(map("COUNT", String.valueOf(imported)));
    }

    private static final String[] LATIN = {"a", "b", "v", "g", "d", "e", "zh", "z", "i", "j", "k", "l", "m", "n", "o", "p",
        "r", "s", "t", "u", "f", "x", "c", "ch", "sh", "shh", "qh", "yh", "q", "eh", "yu", "ya"};

    /** The app's transliteration of advert descriptions (Translit.cyr2lat), which it reads back with lat2cyr. */
    static String cyr2lat(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            char low = Character.toLowerCase(c);
            String lat = low == 'ё' ? "yo" : low >= 'а' && low <= 'я' ? LATIN[low - 'а'] : null;
            if (lat != null) out.append(Character.isUpperCase(c) ? Character.toUpperCase(lat.charAt(0)) + lat.substring(1) : lat);
            else if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '`') out.append('`').append(c);
            else out.append(c);
        }
        return out.toString();
    }

    // ---- images and documents ----

    byte[] image(String action, String name) {
        if (action.equals("ava")) {
            User u = s.users.get(name);
            return u == null ? null : u.avatar;
        }
        return s.photos.get(photoName(name));
    }

    String document(String link) {
        for (Contract c : s.contracts.values()) {
            if (!c.link.equals(link)) continue;
            Advert a = s.adverts.get(c.advert);
            User landlord = s.users.get(c.landlord), driver = s.users.get(c.driver);
            Doc doc = null;
            for (Doc d : landlord.docs) if (d.id.equals(c.doc)) doc = d;
            return "ДОГОВОР АРЕНДЫ АВТОМОБИЛЯ № " + c.id + "\n\n"
                + "Арендодатель: " + doc.fio + ", паспорт " + doc.pass + " от " + doc.passData + ", выдан " + doc.kemVidan
                + ", дата рождения " + doc.bornDate + ", адрес регистрации " + doc.regData + ", телефон " + landlord.phone + "\n"
                + "Арендатор: " + driver.fio + ", паспорт " + driver.pass + " от " + driver.passData + ", выдан " + driver.kemVyd
                + ", дата рождения " + driver.bornDate + ", адрес регистрации " + driver.passReg + ", телефон " + driver.phone + "\n\n"
                + "Автомобиль: " + a.markaModel + ", " + a.year + " г.в., город " + a.region + "\n"
                + "Арендная плата: " + a.amount + " руб. " + (a.dayHour.equals("DAY") ? "в сутки" : "в час") + "\n"
                + "Арендная плата вносится за каждый период аренды; арендодатель подтверждает каждый платёж.\n"
                + "Договор действует со дня его подписания арендатором до возврата автомобиля арендодателю.\n";
        }
        return null;
    }

    // ---- answers ----

    /** The photo name in a reference that may be a bare name or a png_get.php address. */
    static String photoName(String ref) {
        int i = ref.indexOf("png=");
        return i < 0 ? ref : ref.substring(i + 4).split("&")[0];
    }

    private static boolean lowMode(String action) {
        return action.equals("setAdvPay") || action.equals("setAdvPayStop") || action.equals("showeradvers")
            || action.equals("initAdvStatus");
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String resp(Object inner) { return json(map("response", inner)); }

    private static String ok(Map<String, Object> fields) {
        Map<String, Object> m = map("STATUS", "OK", "ANSWER", "OK", "CODE", "1");
        if (fields != null) m.putAll(fields);
        return resp(m);
    }

    private static String fail(String code, String message) {
        return resp(map("STATUS", "FAIL", "ANSWER", "FAIL", "CODE", code, "MESSAGE", message));
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
}
