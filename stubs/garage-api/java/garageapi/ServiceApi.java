package garageapi;

import garageapi.Store.Garage;
import garageapi.Store.Issue;
import garageapi.Store.Part;
import garageapi.Store.Service;
import garageapi.Store.User;
import garageapi.Store.Vehicle;
import garageapi.Store.Worker;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

/** Bookings (appointment*), the general and oil service lists, their actions, details, save and invoices. */
final class ServiceApi extends Api {
    private ServiceApi() {
    }

    static Service svc(Store s, Req r, Boolean oil) {
        Service v = s.services.get(r.i("service_id"));
        if (v == null || v.deleted || oil != null && v.oil != oil || !r.s("shop_id").isEmpty() && r.i("shop_id") != v.shopId) {
            throw fail("Service not found");
        }
        return v;
    }

    static String state(Service v) {
        return v.status == 2 ? "canceled" : v.delivered ? "delivered" : v.status == 1 ? "complete" : "current";
    }

    static void openCheck(Store s, Vehicle ve, int shopId, boolean oil, Service except) {
        if (!s.find(v -> v != except && v.vehicleId == ve.id && v.shopId == shopId && v.oil == oil && v.status == 0).isEmpty()) {
            throw fail(ve.number + " is already in the current " + (oil ? "oil " : "") + "service list");
        }
    }

    static void set(Store s, Service v, String to) {
        if (to.equals("current")) {
            openCheck(s, s.vehicles.get(v.vehicleId), v.shopId, v.oil, v);
        }
        switch (to) {
            case "deleted":
                v.deleted = true;
                break;
            case "canceled":
                v.status = 2;
                break;
            case "delivered":
                v.status = 1;
                v.delivered = true;
                v.deliveryDate = Store.now();
                v.reminderDate = reminder(v);
                break;
            default:
                v.status = to.equals("complete") ? 1 : 0;
                v.delivered = false;
                v.deliveryDate = "";
                v.reminderDate = "";
        }
    }

    /** The next service is due when the oil-change km are run at the average km a day. */
    static String reminder(Service v) {
        try {
            double avg = Double.parseDouble(v.avgKm);
            double km = Double.parseDouble(v.oilKm);
            if (avg > 0 && km > 0) {
                return LocalDate.now().plusDays((long) Math.ceil(km / avg)).toString();
            }
        } catch (NumberFormatException ignored) {
            // no reminder without both figures
        }
        return "";
    }

    /** An action endpoint: the service must be in list `from`; complete_status picks a move (status, target, message triples). */
    static Route act(Store s, Boolean oil, String from, String... moves) {
        return r -> {
            Service v = svc(s, r, oil);
            if (!state(v).equals(from)) {
                throw fail("This service is not in the " + from + " list");
            }
            for (int i = 0; i < moves.length; i += 3) {
                if (moves[i].equals(r.s("complete_status"))) {
                    set(s, v, moves[i + 1]);
                    return ok(moves[i + 2]);
                }
            }
            throw fail("Unknown action");
        };
    }

    static JSONObject row(Store s, Service v) {
        Vehicle ve = s.vehicles.get(v.vehicleId);
        User u = s.users.get(v.userId);
        return o("service_id", v.id, "vehicle_number", ve.number, "vehicle_model", ve.model, "user_id", u.id, "user_name", u.name,
                "user_profile", u.profile, "user_mobile", u.mobile, "due_bill", m(Store.due(v)), "grand_total", m(Store.grand(v)),
                "is_service", v.isService, "is_oil", v.isOil, "is_engine", v.isEngine, "is_other", v.isOther,
                "service_date", v.date, "reminder_date", v.reminderDate);
    }

    static Route flat(Store s, boolean oil, String state) {
        return r -> {
            Garage g = AccountApi.shop(s, r);
            List<Service> l = Store.newestFirst(s.find(v -> v.shopId == g.id && v.oil == oil && state(v).equals(state)));
            return ok("Services", "service_details", rows(l, "service", v -> row(s, v)));
        };
    }

    static Route counts(Store s, boolean oil) {
        return r -> {
            Garage g = AccountApi.shop(s, r);
            Map<String, Integer> n = new LinkedHashMap<>();
            for (String st : List.of("current", "complete", "delivered", "canceled")) {
                n.put(st, s.find(v -> v.shopId == g.id && v.oil == oil && state(v).equals(st)).size());
            }
            int total = n.values().stream().mapToInt(Integer::intValue).sum();
            JSONObject c = oil
                    ? o("oil_pending_service", n.get("current"), "oil_delivered_service", n.get("delivered"),
                    "oil_canceled_service", n.get("canceled"), "oil_total_service", total)
                    : o("pending_service", n.get("current"), "complete_service", n.get("complete"), "delivered_service", n.get("delivered"),
                    "canceled_service", n.get("canceled"), "total_service", total);
            return ok("Counts", "service_counts", List.of(c));
        };
    }

    static List<JSONObject> types(Store s, Garage g) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : s.types()) {
            if (g.types.isEmpty() || g.types.contains(t.optInt("id"))) {
                out.add(o("vehicle_type", Store.name(t), "vehicle_type_id", t.optInt("id"), "vehicle_type_image", s.img(t.optString("image"))));
            }
        }
        return out;
    }

    static JSONArray staff(Store s, int shopId) {
        return list(s.staff(shopId), w -> o("worker_id", w.id, "worker_name", w.name, "pet_name", w.nick));
    }

    static String plate(Req r, String key) {
        String no = Store.plate(r.s(key));
        if (!no.matches("[A-Z0-9]{6,12}")) {
            throw fail("Enter a valid vehicle number");
        }
        return no;
    }

    /** appointment/check and appointment-oil/check: Success 1 for a new vehicle, 2 with what is known of it. */
    static JSONObject check(Store s, Req r, boolean oil) {
        Garage g = AccountApi.shop(s, r);
        Vehicle ve = s.vehicleByNumber(plate(r, "vehicle_number"));
        if (ve == null) {
            return ok("New vehicle", "vehicle_types", types(s, g), "worker_details", staff(s, g.id));
        }
        openCheck(s, ve, g.id, oil, null);
        User u = s.users.get(ve.userId);
        Service last = s.last(ve);
        List<JSONObject> otherDue = new ArrayList<>();
        for (Garage og : s.garages.values()) {
            double due = og == g ? 0 : s.userDue(u.id, og.id);
            if (due > 0) {
                otherDue.add(o("garage_name", og.name, "garage_profile", og.profile, "due_bill", m(due)));
            }
        }
        JSONObject d = o("vehicle_type_id", ve.typeId, "vehicle_make_id", ve.makeId, "user_id", u.id,
                "is_service", g.isService, "is_oil", g.isOil, "is_engine", g.isEngine, "is_other", g.isOther,
                "oil_change_km", last == null ? "" : last.oilKm, "average_km", last == null ? "" : last.avgKm,
                "meter_reading", last == null ? "" : last.meter, "bike_model", ve.model, "user_name", u.name, "user_mobile", u.mobile,
                "nick_name", u.nick, "user_email", u.email, "previous_due", m(s.userDue(u.id, g.id)), "user_profile", u.profile);
        return reply(2, "Vehicle found", "service_details", List.of(d), "vehicle_types", types(s, g), "worker_details", staff(s, g.id),
                "other_due", otherDue, "previous_issue", list(s.openIssues(ve.id, g.id, Integer.MAX_VALUE),
                        i -> o("issue_detail", i.detail, "issue_id", String.valueOf(i.id), "oil_check", String.valueOf(i.oilCheck))));
    }

    /** What appointment/new and appointment-oil/new share: checks, then the customer, the vehicle and the booking. */
    static Service book(Store s, Req r, boolean oil) {
        Garage g = AccountApi.shop(s, r);
        String no = plate(r, "vehicle_number");
        Vehicle ve = s.vehicleByNumber(no);
        if (ve != null) {
            openCheck(s, ve, g.id, oil, null);
        }
        int typeId = r.i("vehicle_type_id");
        int makeId = r.i("vehicle_make_id");
        if (Store.byId(s.types(), typeId) == null) {
            throw fail("Select vehicle type");
        }
        if (Store.byId(s.makes(typeId), makeId) == null) {
            throw fail("Select vehicle brand");
        }
        if (r.s("vehicle_model").isEmpty()) {
            throw fail("Enter vehicle model");
        }
        if (!isMobile(r.s("user_mobile"))) {
            throw fail("Enter a 10 digit customer mobile number");
        }
        if (r.s("user_name").isEmpty()) {
            throw fail("Enter customer name");
        }
        // The customer is the one with this mobile (the app may send a stale user_id).
        User u = s.userByMobile(r.s("user_mobile"));
        if (u == null) {
            u = new User();
            u.id = s.id("user");
            u.mobile = r.s("user_mobile");
            u.joined = Store.now().substring(0, 10);
            s.users.put(u.id, u);
        }
        u.name = r.s("user_name");
        u.nick = r.s("nick_name");
        u.email = r.s("user_email");
        u.profile = s.image(r.file("user_image"), r.s("user_image"), u.profile, "user");
        if (ve == null) {
            ve = new Vehicle();
            ve.id = s.id("vehicle");
            ve.number = no;
            s.vehicles.put(ve.id, ve);
        }
        ve.typeId = typeId;
        ve.makeId = makeId;
        ve.model = r.s("vehicle_model");
        ve.userId = u.id;
        Service v = new Service();
        v.id = s.id("service");
        v.shopId = g.id;
        v.vehicleId = ve.id;
        v.userId = u.id;
        v.oil = oil;
        v.date = Store.now();
        v.avgKm = r.s("average_km");
        v.oilKm = r.s("oil_change_km");
        v.meter = r.s("meter_reading");
        v.cgst = amount(g.cgst, "CGST");
        v.sgst = amount(g.sgst, "SGST");
        v.takenBy = g.owner;
        s.services.put(v.id, v);
        return v;
    }

    static void addIssue(Store s, Service v, String text, int oilCheck, int status) {
        Issue i = new Issue();
        i.id = s.id("issue");
        i.detail = text;
        i.oilCheck = oilCheck;
        i.status = status;
        v.issues.add(i);
    }

    static int[] flags(Req r) {
        int[] f = {r.i("is_service") == 1 ? 1 : 0, r.i("is_oil") == 1 ? 1 : 0, r.i("is_engine") == 1 ? 1 : 0, r.i("is_other") == 1 ? 1 : 0};
        if (f[0] + f[1] + f[2] + f[3] == 0) {
            throw fail("Select at least one service");
        }
        return f;
    }

    static void setFlags(Service v, int[] f) {
        v.isService = f[0];
        v.isOil = f[1];
        v.isEngine = f[2];
        v.isOther = f[3];
    }

    static int id(String v) {
        return v != null && v.matches("-?\\d+") ? Integer.parseInt(v) : -1;
    }

    /** The vehicle_issue* arrays of a save: own issues edited or removed, new ones (-1) added, previous ones ticked or dismissed. */
    static void saveIssues(Store s, Req r, Service v) {
        TreeMap<Integer, String> text = r.arr("vehicle_issue");
        TreeMap<Integer, String> ids = r.arr("vehicle_issue_id");
        TreeMap<Integer, String> act = r.arr("vehicle_issue_active_status");
        TreeMap<Integer, String> oil = r.arr("vehicle_issue_oil_check");
        TreeMap<Integer, String> done = r.arr("vehicle_issue_status");
        List<Issue> previous = s.openIssues(v.vehicleId, v.shopId, v.id);
        for (Integer i : text.keySet()) {
            String t = text.get(i);
            String idText = ids.getOrDefault(i, "");
            if (t.isEmpty() && idText.isEmpty()) {
                continue;
            }
            int id = id(idText);
            boolean active = !"0".equals(act.get(i));
            int status = "1".equals(done.get(i)) ? 1 : 0;
            Issue own = v.issues.stream().filter(x -> x.id == id && !x.removed && !x.carried).findFirst().orElse(null);
            Issue prev = previous.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (own != null) {
                own.removed = !active;
                own.detail = nz(t, own.detail);
                own.status = status;
                own.oilCheck = "1".equals(oil.get(i)) ? 1 : 0;
            } else if (prev != null) {
                prev.removed = !active;
                prev.status = status;
            } else if (id == -1 && active && !t.isEmpty()
                    && v.issues.stream().noneMatch(x -> !x.removed && !x.carried && x.detail.equalsIgnoreCase(t))) {
                addIssue(s, v, t, "1".equals(oil.get(i)) ? 1 : 0, status);
            }
        }
    }

    /** The vehicle_parts* arrays of a save, applied to a copy: id -1 adds (whatever its status), status 0 deletes, else edits. */
    static List<Part> saveParts(Store s, Req r, List<Part> current) {
        List<Part> parts = new ArrayList<>();
        current.forEach(p -> parts.add(p.copy()));
        TreeMap<Integer, String> names = r.arr("vehicle_parts_name");
        TreeMap<Integer, String> ids = r.arr("vehicle_parts_id");
        TreeMap<Integer, String> qty = r.arr("vehicle_parts_qty");
        TreeMap<Integer, String> price = r.arr("vehicle_parts_price");
        TreeMap<Integer, String> act = r.arr("vehicle_parts_active_status");
        for (Integer i : names.keySet()) {
            String name = names.get(i);
            String idText = ids.getOrDefault(i, "");
            if (name.isEmpty() && idText.isEmpty()) {
                continue;
            }
            int id = id(idText);
            Part p = parts.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (p == null && id == -1) {
                if (name.isEmpty()) {
                    throw fail("Enter part name");
                }
                p = new Part();
                p.id = s.id("part");
                parts.add(p);
            } else if (p == null) {
                continue;
            } else if ("0".equals(act.get(i))) {
                parts.remove(p);
                continue;
            }
            p.name = nz(name, p.name);
            p.qty = amount(qty.getOrDefault(i, ""), "part quantity");
            p.price = amount(price.getOrDefault(i, ""), "part price");
        }
        return parts;
    }

    /** services/save and services-oil/save: everything is checked before anything is changed. */
    static JSONObject save(Store s, Req r, boolean oil) {
        Service v = svc(s, r, oil);
        if (v.status == 2 || v.delivered) {
            throw fail(v.delivered ? "This service is already delivered" : "This service is canceled");
        }
        int[] f = oil ? null : flags(r);
        List<Part> parts = saveParts(s, r, v.parts);
        double charge = r.d("service_charge", "service charge");
        double cgst = r.d("is_cgst", "CGST");
        double sgst = r.d("is_sgst", "SGST");
        double grand = Store.grand(Store.partsAmount(parts), charge, cgst, sgst);
        double pay = r.d("current_pay", "paid amount");
        // a cent of slack: the app rounds its figures half-even, this server half-up
        if (pay > r2(grand - v.paid + s.previousDue(v)) + 0.011) {
            throw fail("Paid amount is above the bill");
        }
        List<Integer> crew = new ArrayList<>();
        Collection<String> wanted = oil ? List.of(r.s("worker_id")) : r.arr("worker_id").values();
        for (String w : wanted) {
            if (w.isEmpty() || w.equals("-1")) {
                continue;
            }
            Worker wk = s.workers.get(id(w));
            if (wk == null || wk.members.stream().noneMatch(m -> m.shopId == v.shopId)) {
                throw fail("Select a valid worker");
            }
            if (!crew.contains(wk.id)) {
                crew.add(wk.id);
            }
        }
        v.parts = parts;
        v.charge = charge;
        v.cgst = cgst;
        v.sgst = sgst;
        v.workers = crew;
        if (oil) {
            v.withOil = r.i("is_with_oil") == 1 ? 1 : 0;
        } else {
            setFlags(v, f);
        }
        v.avgKm = r.s("average_km");
        v.oilKm = r.s("oil_change_km");
        v.meter = r.s("meter_reading");
        int oilCheck = r.i("is_oil_check") == 1 ? 1 : 0;
        v.oilCheckDate = oilCheck == 0 ? "" : v.oilCheck == 1 ? v.oilCheckDate : Store.now().substring(0, 10);
        v.oilCheck = oilCheck;
        saveIssues(s, r, v);
        if (pay > 0) {
            s.pay(v, pay);
        }
        return ok("Service saved");
    }

    static JSONArray issueRows(List<Issue> l) {
        if (l.isEmpty()) {
            return list(List.of(0), x -> o("issue_id", "-1", "issue_detail", "", "oil_check", "0", "issue_status", "0"));
        }
        return list(l, i -> o("issue_id", String.valueOf(i.id), "issue_detail", i.detail, "oil_check", String.valueOf(i.oilCheck),
                "issue_status", String.valueOf(i.status)));
    }

    static List<Issue> own(Service v) {
        List<Issue> l = new ArrayList<>();
        v.issues.stream().filter(i -> !i.removed && !i.carried).forEach(l::add);
        return l;
    }

    static JSONArray partRows(Service v) {
        return list(v.parts, p -> o("parts_id", String.valueOf(p.id), "parts_name", p.name, "parts_price", m(p.price),
                "parts_quantity", m(p.qty), "total_price", m(r2(p.qty * p.price))));
    }

    static List<JSONObject> bill(Store s, Service v) {
        double parts = Store.partsAmount(v.parts);
        double grand = Store.grand(v);
        double prev = s.previousDue(v);
        double payable = r2(grand + prev);
        return List.of(o("parts_amount", m(parts), "service_charge", m(v.charge), "total_amount", m(r2(parts + v.charge)),
                "cgst", m(v.cgst), "sgst", m(v.sgst), "grand_total", m(grand), "previous_due", m(prev), "total_payable", m(payable),
                "current_pay", m(v.paid), "next_due", m(r2(payable - v.paid))));
    }

    /** The garage's approved workers plus any already on this service. */
    static List<Worker> crew(Store s, Service v) {
        List<Worker> l = s.staff(v.shopId);
        v.workers.stream().map(s.workers::get).filter(w -> !l.contains(w)).forEach(l::add);
        return l;
    }

    static JSONObject details(Store s, Service v) {
        Garage g = s.garages.get(v.shopId);
        Vehicle ve = s.vehicles.get(v.vehicleId);
        User u = s.users.get(v.userId);
        JSONObject d = o("service_id", v.id, "vehicle_number", ve.number, "user_id", u.id, "user_mobile", u.mobile, "user_profile", u.profile,
                "vehicle_type", Store.name(Store.byId(s.types(), ve.typeId)), "vehicle_make", s.makeName(ve.makeId), "vehicle_model", ve.model,
                "vehicle_type_image", s.typeImage(ve.typeId), "cgst_percent", m(v.cgst), "sgst_percent", m(v.sgst),
                "is_gst", g.gst.isEmpty() ? "0" : "1", "is_service", v.isService, "is_oil", v.isOil, "is_engine", v.isEngine, "is_other", v.isOther,
                "is_garage_service", String.valueOf(g.isService), "is_garage_oil", String.valueOf(g.isOil),
                "is_garage_engine", String.valueOf(g.isEngine), "is_garage_other", String.valueOf(g.isOther),
                "average_km", v.avgKm, "oil_change_km", v.oilKm, "meter_reading", v.meter, "taken_by", v.takenBy,
                "oil_check", String.valueOf(v.oilCheck), "is_with_oil", String.valueOf(v.withOil),
                "worker_id", String.valueOf(v.workers.isEmpty() ? 0 : v.workers.get(0)));
        return ok("Service details", "service_details", List.of(d), "vehicle_issue", issueRows(own(v)),
                "vehicle_previous_issue", issueRows(s.openIssues(v.vehicleId, v.shopId, v.id)), "vehicle_parts", partRows(v),
                "worker_details", list(crew(s, v), w -> o("worker_id", w.id, "worker_name", w.name, "pet_name", w.nick,
                        "is_selected", v.workers.contains(w.id) ? 1 : 0)),
                "vehicle_bill", bill(s, v));
    }

    static JSONObject invoice(Store s, Service v) {
        Garage g = s.garages.get(v.shopId);
        Vehicle ve = s.vehicles.get(v.vehicleId);
        User u = s.users.get(v.userId);
        List<Worker> crew = new ArrayList<>();
        v.workers.forEach(id -> crew.add(s.workers.get(id)));
        StringBuilder names = new StringBuilder();
        crew.forEach(w -> names.append(names.length() == 0 ? "" : " , ").append(w.name));
        JSONObject d = o("user_mobile", u.mobile, "user_profile", u.profile, "vehicle_number", ve.number,
                "vehicle_type", Store.name(Store.byId(s.types(), ve.typeId)), "vehicle_make", s.makeName(ve.makeId), "vehicle_model", ve.model,
                "garage_name", g.name, "garage_mobile", g.mobile, "garage_address", g.address,
                "garage_state", AccountApi.stateName(s, g.stateId), "garage_city", AccountApi.cityName(s, g.cityId),
                "delivery_date", (v.deliveryDate.isEmpty() ? v.date : v.deliveryDate).substring(0, 10), "reminder_date", v.reminderDate,
                "oil_check_date", v.oilCheckDate, "is_gst", g.gst, "is_service", v.isService, "is_oil", v.isOil, "is_engine", v.isEngine,
                "is_other", v.isOther, "is_garage_service", String.valueOf(g.isService), "is_garage_oil", String.valueOf(g.isOil),
                "is_garage_engine", String.valueOf(g.isEngine), "is_garage_other", String.valueOf(g.isOther),
                "average_km", v.avgKm, "oil_change_km", v.oilKm, "meter_reading", v.meter, "taken_by", v.takenBy,
                "worker_name", names.toString(), "is_with_oil", String.valueOf(v.withOil));
        List<Issue> issues = new ArrayList<>();
        v.issues.stream().filter(i -> !i.removed).forEach(issues::add);
        return ok("Invoice", "service_details", List.of(d), "vehicle_parts", partRows(v), "vehicle_issue", issueRows(issues),
                "worker_details", list(crew, w -> o("worker_name", w.name)), "vehicle_bill", bill(s, v));
    }

    static void register(Map<String, Route> routes, Store s) {
        routes.put("appointment/check", r -> check(s, r, false));
        routes.put("appointment-oil/check", r -> check(s, r, true));
        routes.put("appointment/user", r -> {
            AccountApi.shop(s, r);
            User u = s.userByMobile(r.s("user_mobile"));
            if (u == null) {
                throw fail("New customer");
            }
            return ok("Customer found", "user_details", List.of(o("user_id", u.id, "user_name", u.name, "nick_name", u.nick,
                    "user_email", u.email, "user_profile", u.profile)));
        });
        routes.put("appointment/new", r -> {
            AccountApi.shop(s, r);
            int[] f = flags(r);
            Service v = book(s, r, false);
            setFlags(v, f);
            TreeMap<Integer, String> text = r.arr("vehicle_issue");
            TreeMap<Integer, String> ids = r.arr("vehicle_issue_id");
            TreeMap<Integer, String> act = r.arr("vehicle_issue_active_status");
            List<Issue> previous = s.openIssues(v.vehicleId, v.shopId, v.id);
            for (Integer i : text.keySet()) {
                int id = id(ids.get(i));
                boolean active = !"0".equals(act.get(i));
                Issue prev = previous.stream().filter(x -> x.id == id).findFirst().orElse(null);
                if (prev != null) {
                    // a previous issue either comes along to this booking or is dismissed
                    prev.carried = active;
                    prev.removed = !active;
                    if (active) {
                        addIssue(s, v, nz(text.get(i), prev.detail), prev.oilCheck, 0);
                    }
                } else if (active && !text.get(i).isEmpty()) {
                    addIssue(s, v, text.get(i), 0, 0);
                }
            }
            return ok("Service booked", "service_id", v.id);
        });
        routes.put("appointment-oil/new", r -> {
            Garage g = AccountApi.shop(s, r);
            Worker w = s.workers.get(r.i("worker_id"));
            if (w == null || !s.staff(g.id).contains(w)) {
                throw fail("Select a worker");
            }
            Service v = book(s, r, true);
            v.isOil = 1;
            v.withOil = r.i("is_with_oil") == 1 ? 1 : 0;
            v.workers.add(w.id);
            v.takenBy = w.name;
            return ok("Oil service booked", "service_id", v.id);
        });

        routes.put("services/current", r -> {
            Garage g = AccountApi.shop(s, r);
            Map<String, List<Service>> byDay = new LinkedHashMap<>();
            for (Service v : Store.newestFirst(s.find(v -> v.shopId == g.id && !v.oil && state(v).equals("current")))) {
                byDay.computeIfAbsent(v.date.substring(0, 10), k -> new ArrayList<>()).add(v);
            }
            return ok("Services", "service_details", rows(byDay.entrySet(), "service",
                    e -> o("service_date", e.getKey(), "service_list", list(e.getValue(), v -> row(s, v)))));
        });
        routes.put("services/complete", flat(s, false, "complete"));
        routes.put("services/delivered", flat(s, false, "delivered"));
        routes.put("services/canceled", flat(s, false, "canceled"));
        routes.put("services/current-actions", act(s, false, "current", "2", "canceled", "Service canceled", "1", "complete", "Service completed"));
        routes.put("services/complete-actions", act(s, false, "complete", "0", "current", "Service moved back to current"));
        routes.put("services/delivered-actions", act(s, false, "delivered", "0", "complete", "Delivery undone"));
        routes.put("services/canceled-actions", act(s, false, "canceled", "0", "current", "Service restored", "1", "deleted", "Service deleted"));
        routes.put("services/save", r -> save(s, r, false));
        routes.put("services/counts", counts(s, false));
        routes.put("services/details", r -> details(s, svc(s, r, false)));
        routes.put("services/invoice", r -> invoice(s, svc(s, r, null)));

        routes.put("services-oil/current", flat(s, true, "current"));
        routes.put("services-oil/delivered", flat(s, true, "delivered"));
        routes.put("services-oil/canceled", flat(s, true, "canceled"));
        routes.put("services-oil/current-actions", act(s, true, "current", "2", "canceled", "Service canceled"));
        routes.put("services-oil/delivered-actions", act(s, true, "delivered", "0", "current", "Delivery undone"));
        routes.put("services-oil/canceled-actions", act(s, true, "canceled", "0", "current", "Service restored", "1", "deleted", "Service deleted"));
        // Also the second step of delivering a general service (ServiceViewEditActivity).
        routes.put("services-oil/delivered-oil", r -> {
            Service v = svc(s, r, null);
            if (!r.s("complete_status").equals("1")) {
                throw fail("Unknown action");
            }
            if (!state(v).equals("current") && !state(v).equals("complete")) {
                throw fail("This service is already " + state(v));
            }
            set(s, v, "delivered");
            return ok("Vehicle delivered");
        });
        routes.put("services-oil/save", r -> save(s, r, true));
        routes.put("services-oil/counts", counts(s, true));
        routes.put("services-oil/details", r -> details(s, svc(s, r, true)));
        routes.put("services-oil/invoice", r -> invoice(s, svc(s, r, true)));
    }
}
