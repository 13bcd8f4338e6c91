package garageapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-memory state of the garage web API replacement: what the app's calls create and change, the
 * reference data of reference.json, and the few acts of parties outside the app (a customer's complaint,
 * a parts shop's answer to an order and the payments it takes), which no app call makes.
 */
public class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Garage {
        int id, stateId, cityId, isService, isOil, isEngine, isOther;
        String name, owner, mobile, email, address, area, gst, cgst, sgst, password, profile, joined;
        final Set<Integer> types = new TreeSet<>();
        final Set<Integer> favourites = new TreeSet<>();
    }

    /** A worker's time at one garage: status 1 pending, 2 approved, 0 rejected, 5 left. */
    static class Member {
        int shopId, status;
        String joined, left = "";
    }

    static class Worker {
        int id, stateId, cityId;
        String name, nick, mobile, email, address, area, password, image;
        final List<Member> members = new ArrayList<>();

        Member cur() {
            return members.get(members.size() - 1);
        }
    }

    static class User {
        int id;
        String name, nick, mobile, email, profile, joined;
    }

    static class Vehicle {
        int id, typeId, makeId, userId;
        String number, model;
    }

    /** status 1 = done; removed = taken off its service or dismissed; carried = moved to a newer booking. */
    static class Issue {
        int id, oilCheck, status;
        String detail;
        boolean removed, carried;
    }

    static class Part {
        int id;
        String name;
        double qty, price;

        Part copy() {
            Part p = new Part();
            p.id = id;
            p.name = name;
            p.qty = qty;
            p.price = price;
            return p;
        }
    }

    /** status 0 current, 1 complete, 2 canceled; delivered only with status 1. */
    static class Service {
        int id, shopId, vehicleId, userId, status, isService, isOil, isEngine, isOther, withOil, oilCheck;
        boolean oil, delivered, deleted;
        String avgKm = "", oilKm = "", meter = "", takenBy = "", date, deliveryDate = "", reminderDate = "", oilCheckDate = "";
        double charge, cgst, sgst, paid;
        List<Integer> workers = new ArrayList<>();
        List<Part> parts = new ArrayList<>();
        final List<Issue> issues = new ArrayList<>();
    }

    static class Payment {
        int id, shopId, serviceId, userId;
        double amount, before, after, total;
        String date;
    }

    /** status 0 pending, 1 available, 2 purchased, 3 not available, 4 canceled. */
    static class Order {
        int id, shopId, partsShopId, status;
        String name, newName, qty, image, imageStatus = "0", date;
        double mrp, price;
    }

    static class PartsPayment {
        int shopId, partsShopId;
        double total, paid, due;
        String date;
    }

    /** status as the app's lists: 2 pending, 1 solved, 0 canceled. */
    static class Complaint {
        int id, shopId, userId, status = 2;
        String subject, details, date;
    }

    final JSONObject ref;
    String root = "";
    // The server's handlers hold this store's lock; the public methods below take it too.
    private final Map<String, Integer> ids = new HashMap<>();
    final Map<Integer, Garage> garages = new LinkedHashMap<>();
    final Map<Integer, Worker> workers = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<Integer, Service> services = new LinkedHashMap<>();
    final List<Payment> payments = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<PartsPayment> partsPayments = new ArrayList<>();
    final Map<Integer, Complaint> complaints = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/garageapi/reference.json")) {
            if (in == null) {
                throw new IllegalStateException("garageapi/reference.json is not on the class path");
            }
            ref = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    int id(String kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    // ---- reference data

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optJSONObject(i));
        }
        return out;
    }

    static JSONObject byId(List<JSONObject> list, int id) {
        return list.stream().filter(o -> o.optInt("id") == id).findFirst().orElse(null);
    }

    static String name(JSONObject o) {
        return o == null ? "" : o.optString("name");
    }

    List<JSONObject> states() {
        return objects(ref.optJSONArray("states"));
    }

    List<JSONObject> cities(int stateId) {
        JSONObject st = byId(states(), stateId);
        return st == null ? List.of() : objects(st.optJSONArray("cities"));
    }

    JSONObject city(int cityId) {
        for (JSONObject st : states()) {
            JSONObject c = byId(objects(st.optJSONArray("cities")), cityId);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    List<JSONObject> types() {
        return objects(ref.optJSONArray("vehicle_types"));
    }

    List<JSONObject> makes(int typeId) {
        JSONObject t = byId(types(), typeId);
        return t == null ? List.of() : objects(t.optJSONArray("makes"));
    }

    String makeName(int makeId) {
        for (JSONObject t : types()) {
            JSONObject m = byId(objects(t.optJSONArray("makes")), makeId);
            if (m != null) {
                return name(m);
            }
        }
        return "";
    }

    String typeImage(int typeId) {
        JSONObject t = byId(types(), typeId);
        return img(t == null ? ref.optJSONObject("default_images").optString("part") : t.optString("image"));
    }

    List<JSONObject> partsShops() {
        return objects(ref.optJSONArray("parts_shops"));
    }

    String img(String file) {
        return root + "/images/" + file;
    }

    String defaultImg(String kind) {
        return img(ref.optJSONObject("default_images").optString(kind));
    }

    /** The URL of an uploaded file, else a URL the app sent back as text, else the current one, else the default. */
    String image(Req.Upload f, String text, String current, String kind) {
        if (f != null) {
            String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
            String file = "u" + id("upload") + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg");
            uploads.put(file, f.data);
            return root + "/uploads/" + file;
        }
        if (text != null && text.startsWith("http")) {
            return text;
        }
        return current != null && !current.isEmpty() ? current : defaultImg(kind);
    }

    // ---- lookups

    Garage garageByMobile(String mobile) {
        return garages.values().stream().filter(g -> g.mobile.equals(mobile)).findFirst().orElse(null);
    }

    Worker workerByMobile(String mobile) {
        return workers.values().stream().filter(w -> w.mobile.equals(mobile)).findFirst().orElse(null);
    }

    User userByMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    static String plate(String number) {
        return number.trim().toUpperCase().replace(" ", "");
    }

    Vehicle vehicleByNumber(String number) {
        String n = plate(number);
        return vehicles.values().stream().filter(v -> v.number.equals(n)).findFirst().orElse(null);
    }

    /** The approved workers of a garage now. */
    List<Worker> staff(int shopId) {
        return workers.values().stream().filter(w -> w.cur().shopId == shopId && w.cur().status == 2).collect(Collectors.toList());
    }

    List<Service> find(Predicate<Service> p) {
        return services.values().stream().filter(s -> !s.deleted).filter(p).collect(Collectors.toList());
    }

    static List<Service> newestFirst(List<Service> l) {
        l.sort(Comparator.comparingInt((Service s) -> s.id).reversed());
        return l;
    }

    /** The vehicle's latest service at any garage, or null. */
    Service last(Vehicle v) {
        return find(s -> s.vehicleId == v.id).stream().max(Comparator.comparingInt(s -> s.id)).orElse(null);
    }

    /** Not yet done issues of the vehicle's earlier bookings at this garage (the app's "previous issues"). */
    List<Issue> openIssues(int vehicleId, int shopId, int beforeServiceId) {
        List<Issue> out = new ArrayList<>();
        for (Service s : find(s -> s.vehicleId == vehicleId && s.shopId == shopId && s.id < beforeServiceId && s.status != 2)) {
            for (Issue i : s.issues) {
                if (!i.removed && !i.carried && i.status != 1) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    // ---- bills

    static double partsAmount(List<Part> parts) {
        return Api.r2(parts.stream().mapToDouble(p -> Api.r2(p.qty * p.price)).sum());
    }

    static double grand(double parts, double charge, double cgst, double sgst) {
        return Api.r2((parts + charge) * (1 + (cgst + sgst) / 100));
    }

    static double grand(Service s) {
        return grand(partsAmount(s.parts), s.charge, s.cgst, s.sgst);
    }

    /** What is still owed on this booking alone (0 for a canceled one). */
    static double due(Service s) {
        return s.deleted || s.status == 2 ? 0 : Math.max(0, Api.r2(grand(s) - s.paid));
    }

    List<Service> earlierOwing(Service s) {
        List<Service> l = find(t -> t.userId == s.userId && t.shopId == s.shopId && t.id < s.id && due(t) > 0);
        l.sort(Comparator.comparingInt(t -> t.id));
        return l;
    }

    /** The customer's dues at this garage from bookings older than this one. */
    double previousDue(Service s) {
        return Api.r2(earlierOwing(s).stream().mapToDouble(Store::due).sum());
    }

    double userDue(int userId, int shopId) {
        return Api.r2(find(t -> t.userId == userId && t.shopId == shopId).stream().mapToDouble(Store::due).sum());
    }

    /** Takes a payment on a booking; what exceeds its own due pays the customer's older dues there, oldest first. */
    void pay(Service s, double amount) {
        List<Service> order = new ArrayList<>();
        order.add(s);
        order.addAll(earlierOwing(s));
        double left = Api.r2(amount);
        for (int k = 0; k < order.size() && left > 0; k++) {
            Service t = order.get(k);
            double before = due(t);
            double a = k == order.size() - 1 ? left : Math.min(left, before);
            if (a <= 0) {
                continue;
            }
            t.paid = Api.r2(t.paid + a);
            left = Api.r2(left - a);
            Payment p = new Payment();
            p.id = id("payment");
            p.shopId = t.shopId;
            p.serviceId = t.id;
            p.userId = t.userId;
            p.amount = a;
            p.before = before;
            p.after = due(t);
            p.total = grand(t);
            p.date = now();
            payments.add(p);
        }
    }

    // ---- acts of parties outside the app

    /** A customer of the garage files a complaint (made in no app screen). */
    public synchronized int addComplaint(int shopId, int userId, String subject, String details) {
        if (!garages.containsKey(shopId) || !users.containsKey(userId)) {
            throw new IllegalArgumentException("unknown garage or customer");
        }
        Complaint c = new Complaint();
        c.id = id("complaint");
        c.shopId = shopId;
        c.userId = userId;
        c.subject = subject;
        c.details = details;
        c.date = now();
        complaints.put(c.id, c);
        return c.id;
    }

    /** The parts shop answers an order: 1 available, 2 purchased (handed over), 3 not available; mrp and price for the order. */
    public synchronized void answerOrder(int requestId, int status, double mrp, double price, String newPartName) {
        Order o = orders.get(requestId);
        if (o == null || o.status == 4 || status < 1 || status > 3) {
            throw new IllegalArgumentException("no such open order or status");
        }
        o.status = status;
        o.mrp = mrp;
        o.price = price;
        o.newName = newPartName;
    }

    /** What the garage owes a parts shop: purchased orders less payments. */
    double partsDue(int shopId, int partsShopId) {
        double bought = orders.values().stream().filter(o -> o.shopId == shopId && o.partsShopId == partsShopId && o.status == 2).mapToDouble(o -> o.price).sum();
        double paid = partsPayments.stream().filter(p -> p.shopId == shopId && p.partsShopId == partsShopId).mapToDouble(p -> p.paid).sum();
        return Api.r2(bought - paid);
    }

    /** The parts shop takes a payment from the garage. */
    public synchronized void partsPayment(int shopId, int partsShopId, double amount) {
        double due = partsDue(shopId, partsShopId);
        if (amount <= 0 || amount > due) {
            throw new IllegalArgumentException("amount must be between 0 and the due " + due);
        }
        PartsPayment p = new PartsPayment();
        p.shopId = shopId;
        p.partsShopId = partsShopId;
        p.total = due;
        p.paid = amount;
        p.due = Api.r2(due - amount);
        p.date = now();
        partsPayments.add(p);
    }
}
