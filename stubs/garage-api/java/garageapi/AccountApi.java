package garageapi;

import garageapi.Store.Garage;
import garageapi.Store.Member;
import garageapi.Store.Worker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.json.JSONObject;

/** Reference lists, garage sign-up/login/profile, other garages, and workers (the garage's and their own). */
final class AccountApi extends Api {
    private AccountApi() {
    }

    static Garage shop(Store s, Req r) {
        Garage g = s.garages.get(r.i("shop_id"));
        if (g == null) {
            throw fail("Garage not found, please login again");
        }
        return g;
    }

    static void checkPlace(Store s, int stateId, int cityId) {
        if (Store.byId(s.states(), stateId) == null) {
            throw fail("Select state");
        }
        if (Store.byId(s.cities(stateId), cityId) == null) {
            throw fail("Select city");
        }
    }

    static String stateName(Store s, int id) {
        return Store.name(Store.byId(s.states(), id));
    }

    static String cityName(Store s, int id) {
        return Store.name(s.city(id));
    }

    static JSONObject garageRow(Garage g) {
        return o("shop_id", g.id, "shop_name", g.name, "owner_name", g.owner, "shop_mobile", g.mobile, "shop_email", g.email,
                "shop_profile", g.profile, "shop_local_area", g.area);
    }

    /** A garage or parts shop as the garage-profile screen shows it. */
    static JSONObject profileRow(Store s, int id, String name, String owner, String mobile, String email, String address, String area,
                                 int stateId, int cityId, String joined, String gst, String image) {
        return o("shop_id", id, "shop_name", name, "owner_name", owner, "shop_mobile", mobile, "shop_email", email, "shop_address", address,
                "local_area", area, "state_name", stateName(s, stateId), "city_name", cityName(s, cityId), "shop_status", "2",
                "joining_date", joined, "shop_gst_number", gst, "shop_profile", image);
    }

    static Worker worker(Store s, Req r, int shopId) {
        Worker w = s.workers.get(r.i("worker_id"));
        if (w == null || w.members.stream().noneMatch(m -> m.shopId == shopId)) {
            throw fail("Worker not found");
        }
        return w;
    }

    /** The logged-in worker of the worker/* calls: the session's garage and mobile (user_name). */
    static Worker self(Store s, Req r) {
        Worker w = s.workerByMobile(r.s("user_name"));
        if (w == null || w.cur().shopId != r.i("shop_id") || w.cur().status != 2) {
            throw fail("Worker not found, please login again");
        }
        return w;
    }

    /** A worker in the garage's worker lists. */
    static JSONObject workerRow(Worker w, Member m) {
        return o("worker_id", w.id, "worker_name", w.name, "worker_nick_name", w.nick, "worker_mobile", w.mobile, "worker_email", w.email,
                "worker_profile", w.image, "approve_status", m.status, "joining_date", m.joined, "leaving_date", m.left);
    }

    /** A worker's own details with the garage they are at (workers/profile and worker/view-profile). */
    static JSONObject workerProfile(Store s, Worker w) {
        Member m = w.cur();
        Garage g = s.garages.get(m.shopId);
        return o("shop_name", g == null ? "" : g.name, "worker_name", w.name, "worker_mobile", w.mobile, "worker_email", w.email,
                "worker_address", w.address, "worker_local_area", w.area, "state_name", stateName(s, w.stateId), "state_id", w.stateId,
                "city_name", cityName(s, w.cityId), "city_id", w.cityId, "worker_status", String.valueOf(m.status),
                "joining_date", m.joined, "worker_nick_name", w.nick, "shop_profile", w.image);
    }

    /** The person fields of worker/register, workers/new and worker/edit-profile; the picture part is named `image`. */
    static void readWorker(Store s, Req r, Worker w, String image) {
        String name = r.s("worker_name");
        String mobile = r.s("worker_mobile");
        if (name.isEmpty()) {
            throw fail("Enter worker name");
        }
        if (!isMobile(mobile)) {
            throw fail("Enter a 10 digit mobile number");
        }
        Worker other = s.workerByMobile(mobile);
        if (other != null && other != w) {
            throw fail("Mobile number already registered");
        }
        checkPlace(s, r.i("state_id"), r.i("city_id"));
        w.name = name;
        w.mobile = mobile;
        w.nick = r.s("worker_nick_name");
        w.email = r.s("worker_email").equals("-") ? "" : r.s("worker_email");
        w.address = r.s("worker_address");
        w.area = r.s("worker_local_area");
        w.stateId = r.i("state_id");
        w.cityId = r.i("city_id");
        w.image = s.image(r.file(image), r.s(image), w.image, "worker");
    }

    static Worker newWorker(Store s, Req r, int shopId, int status, String image, String password) {
        if (r.s(password).isEmpty()) {
            throw fail("Enter password");
        }
        Worker w = new Worker();
        readWorker(s, r, w, image);
        w.password = r.s(password);
        w.id = s.id("worker");
        Member m = new Member();
        m.shopId = shopId;
        m.status = status;
        m.joined = status == 2 ? Store.now().substring(0, 10) : "";
        w.members.add(m);
        s.workers.put(w.id, w);
        return w;
    }

    static JSONObject password(Req r, String current, Consumer<String> set) {
        if (!r.s("old_password").equals(current)) {
            throw fail("Old password is wrong");
        }
        if (r.s("new_password").isEmpty()) {
            throw fail("Enter new password");
        }
        set.accept(r.s("new_password"));
        return ok("Password changed");
    }

    static JSONObject workerList(Store s, Req r, int status) {
        Garage g = shop(s, r);
        List<JSONObject> rows = new ArrayList<>();
        for (Worker w : s.workers.values()) {
            for (Member m : w.members) {
                // status -1: every worker the garage has now (any status)
                if (m.shopId == g.id && (status == -1 ? m == w.cur() : m.status == status && (status == 5 || m == w.cur()))) {
                    rows.add(workerRow(w, m));
                }
            }
        }
        return ok("Workers", "workers_list", rows(rows, "worker", x -> x));
    }

    static JSONObject approve(Store s, Req r, int status, String msg) {
        Garage g = shop(s, r);
        Worker w = worker(s, r, g.id);
        Member m = w.cur();
        if (m.shopId != g.id || !r.s("approve_status").equals(String.valueOf(status))) {
            throw fail("Worker not found");
        }
        m.status = status;
        if (status == 2 && m.joined.isEmpty()) {
            m.joined = Store.now().substring(0, 10);
        }
        return ok(msg);
    }

    static void register(Map<String, Route> routes, Store s) {
        routes.put("states", r -> ok("States", "states_list", list(s.states(), st -> o("state_id", st.optInt("id"), "name", Store.name(st)))));
        routes.put("cities", r -> ok("Cities", "cities_list", rows(s.cities(r.i("state_id")), "city",
                c -> o("city_id", c.optInt("id"), "name", Store.name(c)))));
        routes.put("vehicle-type", r -> ok("Vehicle types", "vehicle_type", list(s.types(),
                t -> o("vehicle_type_id", t.optInt("id"), "vehicle_type", Store.name(t), "type_image", s.img(t.optString("image"))))));
        routes.put("vehicle-make", r -> ok("Vehicle brands", "vehicle_make", rows(s.makes(r.i("vehicle_type_id")), "brand",
                m -> o("vehicle_make_id", m.optInt("id"), "vehicle_make", Store.name(m)))));

        routes.put("signup/garage", r -> {
            Garage g = new Garage();
            g.name = r.s("shop_name");
            g.owner = r.s("owner_name");
            g.mobile = r.s("contact_num");
            if (g.name.isEmpty() || g.owner.isEmpty()) {
                throw fail("Enter garage name and owner name");
            }
            if (!isMobile(g.mobile)) {
                throw fail("Enter a 10 digit contact number");
            }
            if (s.garageByMobile(g.mobile) != null) {
                throw fail("Contact number already registered");
            }
            checkPlace(s, r.i("state"), r.i("city"));
            g.isService = r.i("is_service") == 1 ? 1 : 0;
            g.isOil = r.i("is_oil") == 1 ? 1 : 0;
            g.isEngine = r.i("is_engine") == 1 ? 1 : 0;
            g.isOther = r.i("is_other") == 1 ? 1 : 0;
            if (g.isService + g.isOil + g.isEngine + g.isOther == 0) {
                throw fail("Select at least one service");
            }
            g.types.addAll(typeIds(s, r.arr("vehicle_type").values()));
            if (r.s("password").isEmpty()) {
                throw fail("Enter password");
            }
            g.cgst = amountText(r.s("cgst"), "CGST");
            g.sgst = amountText(r.s("sgst"), "SGST");
            g.password = r.s("password");
            g.email = r.s("email_id");
            g.gst = r.s("gst_num");
            g.address = r.s("shop_address");
            g.area = r.s("local_area");
            g.stateId = r.i("state");
            g.cityId = r.i("city");
            g.joined = Store.now().substring(0, 10);
            g.profile = s.image(r.file("image_url"), r.s("image_url"), null, "garage");
            g.id = s.id("garage");
            s.garages.put(g.id, g);
            return ok("Garage registered", "shop_id", g.id, "image_url", g.profile);
        });

        routes.put("login", r -> {
            String user = r.s("user_name");
            String type = r.s("login_type");
            if (type.equals("2")) {
                Garage g = s.garageByMobile(user);
                if (g == null) {
                    throw fail("Mobile number is not registered");
                }
                if (!g.password.equals(r.s("password"))) {
                    throw fail("Wrong password");
                }
                return ok("Login successful", "shop_details", List.of(o("shop_id", g.id, "shop_name", g.name, "owner_name", g.owner,
                        "owner_mobile", g.mobile, "owner_email", g.email, "shop_address", g.address, "local_area", g.area,
                        "profile_pic", g.profile, "is_service", g.isService, "is_oil", g.isOil, "is_engine", g.isEngine, "is_other", g.isOther)));
            }
            if (type.equals("3")) {
                Worker w = s.workerByMobile(user);
                if (w == null) {
                    throw fail("Mobile number is not registered");
                }
                if (!w.password.equals(r.s("password"))) {
                    throw fail("Wrong password");
                }
                Member m = w.cur();
                if (m.status != 2) {
                    throw fail(m.status == 1 ? "Your registration is waiting for the garage's approval" : "The garage has not approved you");
                }
                Garage g = s.garages.get(m.shopId);
                return ok("Login successful", "shop_details", List.of(o("shop_id", g.id, "shop_name", g.name,
                        "owner_name", w.name, "owner_mobile", w.mobile, "owner_email", w.email, "shop_address", w.address,
                        "local_area", w.area, "profile_pic", w.image, "is_service", g.isService, "is_oil", g.isOil,
                        "is_engine", g.isEngine, "is_other", g.isOther)));
            }
            throw fail("Choose garage or worker login first");
        });

        routes.put("garage/profile", r -> {
            Garage g = shop(s, r);
            return ok("Profile", "garage_details", List.of(o("garage_profile", g.profile, "garage_name", g.name, "owner_name", g.owner,
                            "garage_mobile", g.mobile, "garage_email", g.email, "garage_address", g.address, "local_area", g.area,
                            "state_name", stateName(s, g.stateId), "city_name", cityName(s, g.cityId), "garage_gst", g.gst,
                            "garage_cgst", g.cgst, "garage_sgst", g.sgst, "is_service_select", String.valueOf(g.isService),
                            "is_oil_select", String.valueOf(g.isOil), "is_engine_select", String.valueOf(g.isEngine),
                            "is_other_select", String.valueOf(g.isOther), "state_id", g.stateId, "city_id", g.cityId)),
                    "vehicle_types", list(s.types(), t -> o("is_selected", g.types.contains(t.optInt("id")) ? "1" : "0",
                            "vehicle_type_id", String.valueOf(t.optInt("id")), "vehicle_type_name", Store.name(t))));
        });

        routes.put("garage/profile-edit", r -> {
            Garage g = shop(s, r);
            String name = r.s("garage_name");
            String owner = r.s("owner_name");
            String mobile = r.s("garage_mobile");
            if (name.isEmpty() || owner.isEmpty()) {
                throw fail("Enter garage name and owner name");
            }
            if (!isMobile(mobile)) {
                throw fail("Enter a 10 digit contact number");
            }
            Garage other = s.garageByMobile(mobile);
            if (other != null && other != g) {
                throw fail("Contact number already registered");
            }
            checkPlace(s, r.i("state_id"), r.i("city_id"));
            int[] flags = {r.i("is_service_selected"), r.i("is_oil_selected"), r.i("is_engine_selected"), r.i("is_other_selected")};
            if (flags[0] + flags[1] + flags[2] + flags[3] == 0) {
                throw fail("Select at least one service");
            }
            List<Integer> types = typeIds(s, r.arr("vehicle_types").values());
            if (types.isEmpty()) {
                throw fail("Select vehicle types");
            }
            String cgst = amountText(r.s("garage_cgst_number"), "CGST");
            String sgst = amountText(r.s("garage_sgst_number"), "SGST");
            g.name = name;
            g.owner = owner;
            g.mobile = mobile;
            g.email = r.s("garage_email").equals("-") ? "" : r.s("garage_email");
            g.address = r.s("garage_address");
            g.area = r.s("garage_local_area");
            g.stateId = r.i("state_id");
            g.cityId = r.i("city_id");
            g.gst = r.s("garage_gst_number");
            g.cgst = cgst;
            g.sgst = sgst;
            g.isService = flags[0] == 1 ? 1 : 0;
            g.isOil = flags[1] == 1 ? 1 : 0;
            g.isEngine = flags[2] == 1 ? 1 : 0;
            g.isOther = flags[3] == 1 ? 1 : 0;
            g.types.clear();
            g.types.addAll(types);
            g.profile = s.image(r.file("garage_profile"), r.s("garage_profile"), g.profile, "garage");
            return ok("Profile updated", "garage_profile", g.profile);
        });

        routes.put("garage/password", r -> {
            Garage g = shop(s, r);
            return password(r, g.password, p -> g.password = p);
        });

        routes.put("another-garage/list", r -> {
            Garage g = shop(s, r);
            List<Garage> others = s.garages.values().stream().filter(x -> x != g).collect(Collectors.toList());
            return ok("Garages", "garage_list", rows(others, "garage", AccountApi::garageRow));
        });
        routes.put("another-garage/profile", r -> {
            Garage g = s.garages.get(r.i("another_shop_id"));
            if (g == null) {
                throw fail("Garage not found");
            }
            return ok("Garage", "shop_details", List.of(profileRow(s, g.id, g.name, g.owner, g.mobile, g.email, g.address, g.area,
                    g.stateId, g.cityId, g.joined, g.gst, g.profile)));
        });

        // ---- the garage's workers
        routes.put("workers/total", r -> workerList(s, r, -1));
        routes.put("workers/active", r -> workerList(s, r, 2));
        routes.put("workers/pending", r -> workerList(s, r, 1));
        routes.put("workers/rejected", r -> workerList(s, r, 0));
        routes.put("workers/previous", r -> workerList(s, r, 5));
        routes.put("workers/new", r -> {
            Garage g = shop(s, r);
            Worker w = newWorker(s, r, g.id, 2, "worker_profile", "worker_password");
            return ok("Worker " + w.name + " added");
        });
        routes.put("workers/profile", r -> {
            Garage g = shop(s, r);
            Worker w = worker(s, r, g.id);
            List<JSONObject> prev = new ArrayList<>();
            for (Member m : w.members) {
                Garage pg = s.garages.get(m.shopId);
                if (m.status == 5 && pg != null) {
                    prev.add(o("previous_shop_id", pg.id, "previous_shop_name", pg.name, "previous_shop_profile", pg.profile));
                }
            }
            if (prev.isEmpty()) {
                prev.add(o("previous_shop_id", ""));
            }
            return ok("Worker", "worker_profile", List.of(workerProfile(s, w)), "previous_history", prev);
        });
        routes.put("workers/active-actions", r -> approve(s, r, 2, "Worker approved"));
        routes.put("workers/rejected-actions", r -> approve(s, r, 0, "Worker rejected"));

        // ---- a worker's own account
        routes.put("worker/garage-list", r -> ok("Garages", "garage_list", rows(s.garages.values(), "garage", AccountApi::garageRow)));
        routes.put("worker/register", r -> {
            Garage g = shop(s, r);
            Worker w = s.workerByMobile(r.s("worker_mobile"));
            if (w == null) {
                newWorker(s, r, g.id, 1, "worker_image", "password");
                return ok("Registered, wait for the garage's approval");
            }
            if (!w.password.equals(r.s("password"))) {
                throw fail("Mobile number already registered");
            }
            if (w.cur().shopId == g.id && w.cur().status != 0) {
                throw fail("Already registered with this garage");
            }
            readWorker(s, r, w, "worker_image");
            Member old = w.cur();
            if (old.status == 2) {
                old.status = 5;
                old.left = Store.now().substring(0, 10);
            }
            Member m = new Member();
            m.shopId = g.id;
            m.status = 1;
            m.joined = "";
            w.members.add(m);
            return ok("Registered, wait for the garage's approval");
        });
        routes.put("worker/view-profile", r -> ok("Profile", "worker_profile", List.of(workerProfile(s, self(s, r)))));
        routes.put("worker/edit-profile", r -> {
            Worker w = self(s, r);
            readWorker(s, r, w, "worker_image");
            return ok("Profile updated", "shop_profile", w.image);
        });
        routes.put("worker/change-password", r -> {
            Worker w = self(s, r);
            return password(r, w.password, p -> w.password = p);
        });
    }

    /** Vehicle type ids sent as vehicle_type[i] / vehicle_types[i], checked against the reference list (duplicates dropped). */
    static List<Integer> typeIds(Store s, Collection<String> values) {
        List<Integer> ids = new ArrayList<>();
        for (String t : values) {
            int id = t.matches("\\d+") ? Integer.parseInt(t) : 0;
            if (Store.byId(s.types(), id) == null) {
                throw fail("Select valid vehicle types");
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** A tax percentage as stored: "" stays "", else it must be a number. */
    static String amountText(String v, String what) {
        return v.isEmpty() ? "" : m(amount(v, what));
    }
}
