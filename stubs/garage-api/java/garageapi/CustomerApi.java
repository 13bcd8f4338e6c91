package garageapi;

import garageapi.Store.Complaint;
import garageapi.Store.Garage;
import garageapi.Store.Payment;
import garageapi.Store.Service;
import garageapi.Store.User;
import garageapi.Store.Vehicle;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.json.JSONObject;

/** Customers and vehicles, dues and payments, reports, reminders, the global search and complaints. */
final class CustomerApi extends Api {
    private CustomerApi() {
    }

    static User user(Store s, Req r) {
        User u = s.users.get(r.i("user_id"));
        if (u == null) {
            throw fail("Customer not found");
        }
        return u;
    }

    static Vehicle vehicle(Store s, Req r, String key) {
        Vehicle v = s.vehicleByNumber(r.s(key));
        if (v == null) {
            throw fail("Vehicle not found");
        }
        return v;
    }

    static JSONObject vehicleRow(Store s, Vehicle ve) {
        return o("vehicle_id", ve.id, "vehicle_number", ve.number, "vehicle_type", Store.name(Store.byId(s.types(), ve.typeId)),
                "vehicle_make", s.makeName(ve.makeId), "vehicle_model", ve.model, "vehicle_type_image", s.typeImage(ve.typeId),
                "user_mobile", s.users.get(ve.userId).mobile);
    }

    static JSONObject dueRow(Store s, Service v) {
        Vehicle ve = s.vehicles.get(v.vehicleId);
        User u = s.users.get(v.userId);
        return o("service_id", v.id, "user_id", u.id, "vehicle_number", ve.number, "due_amount", m(Store.due(v)), "invoice_date", v.date,
                "vehicle_make", s.makeName(ve.makeId), "vehicle_model", ve.model, "user_name", u.name, "nick_name", u.nick,
                "user_mobile", u.mobile, "user_profile", u.profile);
    }

    static JSONObject historyRow(Store s, Payment p) {
        Vehicle ve = s.vehicles.get(s.services.get(p.serviceId).vehicleId);
        User u = s.users.get(p.userId);
        return o("service_id", p.serviceId, "user_id", p.userId, "vehicle_number", ve.number, "total_amount", m(p.total),
                "paid_amount", m(p.amount), "remain_amount", m(p.after), "due_amount", m(p.before), "payment_date", p.date,
                "user_name", u.name, "user_mobile", u.mobile, "user_profile", u.profile);
    }

    static List<Service> owing(Store s, int shopId, Predicate<Service> p) {
        return Store.newestFirst(s.find(v -> v.shopId == shopId && Store.due(v) > 0 && p.test(v)));
    }

    static List<Payment> paid(Store s, int shopId, Predicate<Payment> p) {
        List<Payment> l = s.payments.stream().filter(x -> x.shopId == shopId && p.test(x)).collect(Collectors.toList());
        l.sort(Comparator.comparingInt((Payment x) -> x.id).reversed());
        return l;
    }

    /** user/payments, vehicle/payments and due-bills/payments: a payment on one booking's due. */
    static JSONObject payDue(Store s, Req r) {
        AccountApi.shop(s, r);
        Service v = ServiceApi.svc(s, r, null);
        if (v.userId != r.i("user_id")) {
            throw fail("Bill not found");
        }
        double a = r.d("pay_amount", "amount");
        if (a <= 0) {
            throw fail("Enter amount");
        }
        if (a > Store.due(v) + 0.001) {
            throw fail("Amount is above the due of " + m(Store.due(v)));
        }
        s.pay(v, a);
        return ok("Payment received");
    }

    static Route complaints(Store s, int status) {
        return r -> {
            Garage g = AccountApi.shop(s, r);
            List<Complaint> l = s.complaints.values().stream().filter(c -> c.shopId == g.id && c.status == status)
                    .sorted(Comparator.comparingInt((Complaint c) -> c.id).reversed()).collect(Collectors.toList());
            return ok("Complaints", "complaints_list", rows(l, "complaint", c -> {
                User u = s.users.get(c.userId);
                return o("complaint_id", c.id, "user_id", u.id, "complaint_date", c.date, "user_name", u.name, "user_mobile", u.mobile,
                        "complaints_subject", c.subject, "complaints_details", c.details);
            }));
        };
    }

    static boolean has(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword);
    }

    static void register(Map<String, Route> routes, Store s) {
        routes.put("user/profile", r -> {
            AccountApi.shop(s, r);
            User u = user(s, r);
            return ok("Customer", "user_details", List.of(o("user_id", u.id, "user_name", u.name, "nick_name", u.nick, "user_email", u.email,
                    "user_mobile", u.mobile, "user_profile", u.profile, "joining_date", u.joined)));
        });
        routes.put("user/vehicles", r -> {
            AccountApi.shop(s, r);
            User u = user(s, r);
            List<Vehicle> l = s.vehicles.values().stream().filter(v -> v.userId == u.id).collect(Collectors.toList());
            return ok("Vehicles", "vehicle_details", rows(l, "vehicle", v -> vehicleRow(s, v)));
        });
        routes.put("user/due-bills", r -> {
            Garage g = AccountApi.shop(s, r);
            User u = user(s, r);
            return ok("Due bills", "bill_details", rows(owing(s, g.id, v -> v.userId == u.id), "due bill", v -> dueRow(s, v)));
        });
        routes.put("user/payments-history", r -> {
            Garage g = AccountApi.shop(s, r);
            User u = user(s, r);
            return ok("Payments", "history_details", rows(paid(s, g.id, p -> p.userId == u.id), "payment", p -> historyRow(s, p)));
        });
        routes.put("user/profile-edit", r -> {
            AccountApi.shop(s, r);
            User u = user(s, r);
            String mobile = r.s("user_mobile");
            if (r.s("user_name").isEmpty()) {
                throw fail("Enter customer name");
            }
            if (!isMobile(mobile)) {
                throw fail("Enter a 10 digit mobile number");
            }
            User other = s.userByMobile(mobile);
            if (other != null && other != u) {
                throw fail("This mobile number belongs to another customer");
            }
            u.name = r.s("user_name");
            u.nick = r.s("nick_name");
            u.email = r.s("user_email");
            u.mobile = mobile;
            u.profile = s.image(r.file("user_image"), r.s("user_image"), u.profile, "user");
            return ok("Profile updated", "image_url", u.profile);
        });
        routes.put("user/payments", r -> payDue(s, r));
        routes.put("user/change-mobile", r -> {
            AccountApi.shop(s, r);
            User u = user(s, r);
            Vehicle ve = s.vehicles.get(r.i("vehicle_id"));
            if (ve == null || ve.userId != u.id) {
                throw fail("Vehicle not found");
            }
            String mobile = r.s("new_mobile_number");
            if (!isMobile(mobile) || mobile.equals(u.mobile)) {
                throw fail("Enter a different 10 digit mobile number");
            }
            User to = s.userByMobile(mobile);
            if (to == null) {
                // the same person with a new number for this vehicle
                to = new User();
                to.id = s.id("user");
                to.mobile = mobile;
                to.name = u.name;
                to.nick = u.nick;
                to.email = u.email;
                to.profile = u.profile;
                to.joined = Store.now().substring(0, 10);
                s.users.put(to.id, to);
            }
            ve.userId = to.id;
            return ok("Vehicle " + ve.number + " moved to " + mobile);
        });

        routes.put("vehicle/profile", r -> {
            AccountApi.shop(s, r);
            Vehicle ve = vehicle(s, r, "vehicle_number");
            User u = s.users.get(ve.userId);
            return ok("Vehicle", "vehicle_details", List.of(o("user_id", u.id, "vehicle_type_id", String.valueOf(ve.typeId),
                    "vehicle_make_id", String.valueOf(ve.makeId), "vehicle_number", ve.number,
                    "vehicle_type", Store.name(Store.byId(s.types(), ve.typeId)), "vehicle_make", s.makeName(ve.makeId),
                    "vehicle_model", ve.model, "user_name", u.name, "nick_name", u.nick, "user_mobile", u.mobile, "user_profile", u.profile)));
        });
        routes.put("vehicle/services", r -> {
            AccountApi.shop(s, r);
            Vehicle ve = vehicle(s, r, "vehicle_number");
            return ok("Services", "service_details", rows(Store.newestFirst(s.find(v -> v.vehicleId == ve.id)), "service", v -> {
                Garage g = s.garages.get(v.shopId);
                return o("service_id", v.id, "is_service", String.valueOf(v.isService), "is_oil", String.valueOf(v.isOil),
                        "is_engine", String.valueOf(v.isEngine), "is_other", String.valueOf(v.isOther),
                        "complete_status", String.valueOf(v.status), "delivery_status", v.delivered ? "1" : "0", "service_date", v.date,
                        "reminder_date", v.reminderDate, "service_bill", m(Store.grand(v)), "is_oil_service", v.oil ? "1" : "0",
                        "garage_name", g.name, "meter_reading", v.meter, "garage_id", String.valueOf(g.id));
            }));
        });
        routes.put("vehicle/due-bills", r -> {
            // Without a vehicle_number, every due bill of the garage is listed.
            Garage g = AccountApi.shop(s, r);
            Vehicle only = r.s("vehicle_number").isEmpty() ? null : vehicle(s, r, "vehicle_number");
            List<Service> l = owing(s, g.id, v -> only == null || v.vehicleId == only.id);
            return ok("Due bills", "bill_details", rows(l, "due bill", v -> dueRow(s, v)),
                    "bill_amount", list(l, v -> o("total_amount", m(Store.grand(v)), "paid_amount", m(v.paid),
                            "remain_amount", m(Store.due(v)))));
        });
        routes.put("vehicle/payments-history", r -> {
            Garage g = AccountApi.shop(s, r);
            Vehicle ve = vehicle(s, r, "vehicle_number");
            return ok("Payments", "history_details", rows(paid(s, g.id, p -> s.services.get(p.serviceId).vehicleId == ve.id), "payment",
                    p -> historyRow(s, p)));
        });
        routes.put("vehicle/profile-edit", r -> {
            AccountApi.shop(s, r);
            Vehicle ve = vehicle(s, r, "vehicle_number_old");
            String no = ServiceApi.plate(r, "vehicle_number_new");
            Vehicle other = s.vehicleByNumber(no);
            if (other != null && other != ve) {
                throw fail("Vehicle number " + no + " is already registered");
            }
            int typeId = r.i("vehicle_type_id");
            if (Store.byId(s.types(), typeId) == null || Store.byId(s.makes(typeId), r.i("vehicle_make_id")) == null) {
                throw fail("Select vehicle type and brand");
            }
            if (r.s("vehicle_model").isEmpty()) {
                throw fail("Enter vehicle model");
            }
            ve.number = no;
            ve.typeId = typeId;
            ve.makeId = r.i("vehicle_make_id");
            ve.model = r.s("vehicle_model");
            return ok("Vehicle updated");
        });
        routes.put("vehicle/payments", r -> payDue(s, r));
        routes.put("due-bills/list", r -> {
            Garage g = AccountApi.shop(s, r);
            return ok("Due bills", "bill_details", rows(owing(s, g.id, v -> true), "due bill", v -> dueRow(s, v)));
        });
        routes.put("due-bills/payments", r -> payDue(s, r));

        routes.put("reports", r -> {
            Garage g = AccountApi.shop(s, r);
            List<Service> all = s.find(v -> v.shopId == g.id);
            Map<String, Long> gen = all.stream().filter(v -> !v.oil).collect(Collectors.groupingBy(ServiceApi::state, Collectors.counting()));
            Map<String, Long> oil = all.stream().filter(v -> v.oil).collect(Collectors.groupingBy(ServiceApi::state, Collectors.counting()));
            double total = all.stream().filter(v -> v.status != 2).mapToDouble(Store::grand).sum();
            double received = s.payments.stream().filter(p -> p.shopId == g.id).mapToDouble(p -> p.amount).sum();
            double due = all.stream().mapToDouble(Store::due).sum();
            return ok("Reports", "report_details", List.of(o("total_vehicle", String.valueOf(all.stream().map(v -> v.vehicleId).distinct().count()),
                    "total_workers", String.valueOf(s.staff(g.id).size()), "total_amount", m(total), "received_amount", m(received),
                    "due_amount", m(due), "oil_pending_service", String.valueOf(oil.getOrDefault("current", 0L)),
                    "oil_delivered_service", String.valueOf(oil.getOrDefault("delivered", 0L)),
                    "oil_canceled_service", String.valueOf(oil.getOrDefault("canceled", 0L)),
                    "oil_total_service", String.valueOf(oil.values().stream().mapToLong(Long::longValue).sum()),
                    "pending_service", String.valueOf(gen.getOrDefault("current", 0L)),
                    "delivered_service", String.valueOf(gen.getOrDefault("delivered", 0L)),
                    "complete_service", String.valueOf(gen.getOrDefault("complete", 0L)),
                    "canceled_service", String.valueOf(gen.getOrDefault("canceled", 0L)),
                    "total_service", String.valueOf(gen.values().stream().mapToLong(Long::longValue).sum()))));
        });
        routes.put("reports/payments", r -> {
            Garage g = AccountApi.shop(s, r);
            return ok("Payments", "payments_details", rows(paid(s, g.id, p -> true), "payment", p -> historyRow(s, p)));
        });
        routes.put("reports/vehicles", r -> {
            Garage g = AccountApi.shop(s, r);
            Set<Vehicle> l = new LinkedHashSet<>();
            Store.newestFirst(s.find(v -> v.shopId == g.id)).forEach(v -> l.add(s.vehicles.get(v.vehicleId)));
            return ok("Vehicles", "vehicle_details", rows(l, "vehicle", v -> vehicleRow(s, v)));
        });
        routes.put("reports/issue-list", r -> {
            Garage g = AccountApi.shop(s, r);
            // one row per booking that still has issues not done
            List<JSONObject> l = new ArrayList<>();
            for (Service v : Store.newestFirst(s.find(v -> v.shopId == g.id && v.status != 2))) {
                String open = ServiceApi.own(v).stream().filter(i -> i.status != 1).map(i -> i.detail).collect(Collectors.joining(", "));
                if (!open.isEmpty()) {
                    Vehicle ve = s.vehicles.get(v.vehicleId);
                    l.add(o("service_id", v.id, "vehicle_number", ve.number, "vehicle_type", Store.name(Store.byId(s.types(), ve.typeId)),
                            "vehicle_make", s.makeName(ve.makeId), "vehicle_model", ve.model, "issue_detail", open,
                            "issue_date", v.date.substring(0, 10)));
                }
            }
            return ok("Issues", "issue_list", rows(l, "open issue", x -> x));
        });
        routes.put("reminder-messages", r -> {
            Garage g = AccountApi.shop(s, r);
            String today = LocalDate.now().toString();
            List<Service> l = Store.newestFirst(s.find(v -> v.shopId == g.id && v.delivered && !v.reminderDate.isEmpty()
                    && v.reminderDate.compareTo(today) <= 0 && s.last(s.vehicles.get(v.vehicleId)) == v));
            return ok("Reminders", "reminder_list", rows(l, "reminder", v -> {
                Vehicle ve = s.vehicles.get(v.vehicleId);
                User u = s.users.get(v.userId);
                return o("service_id", v.id, "vehicle_number", ve.number, "user_id", u.id, "user_name", u.name, "user_mobile", u.mobile,
                        "user_profile", u.profile, "reminder_date", v.reminderDate, "message", "Dear " + u.name + ", your vehicle "
                                + ve.number + " is due for service since " + v.reminderDate + ". " + g.name + ", " + g.mobile);
            }));
        });

        routes.put("garage/global-search", r -> {
            Garage g = AccountApi.shop(s, r);
            String k = r.s("search_keyword").toLowerCase();
            if (k.isEmpty()) {
                throw fail("Enter a keyword");
            }
            switch (r.s("search_type")) {
                case "1":
                    return ok("Garages", "garage_list", rows(s.garages.values().stream().filter(x -> x != g && (has(x.name, k)
                            || has(x.owner, k) || has(x.mobile, k) || has(x.area, k))).collect(Collectors.toList()), "garage", AccountApi::garageRow));
                case "2":
                    return ok("Vehicles", "vehicle_list", rows(s.vehicles.values().stream().filter(v -> has(v.number, k) || has(v.model, k))
                            .collect(Collectors.toList()), "vehicle", v -> vehicleRow(s, v)));
                case "3":
                    return ok("Customers", "user_list", rows(s.users.values().stream().filter(u -> has(u.name, k) || has(u.nick, k)
                            || has(u.mobile, k) || has(u.email, k)).collect(Collectors.toList()), "customer",
                            u -> o("user_id", u.id, "user_name", u.name, "user_mobile", u.mobile, "user_email", u.email, "user_profile", u.profile)));
                default:
                    throw fail("Unknown search type");
            }
        });

        routes.put("complaints/pending-list", complaints(s, 2));
        routes.put("complaints/solved-list", complaints(s, 1));
        routes.put("complaints/canceled-list", complaints(s, 0));
        routes.put("complaints/actions", r -> {
            Garage g = AccountApi.shop(s, r);
            Complaint c = s.complaints.get(r.i("complaint_id"));
            if (c == null || c.shopId != g.id) {
                throw fail("Complaint not found");
            }
            int to = r.s("complaint_status").equals("1") ? 1 : r.s("complaint_status").equals("2") ? 0 : -1;
            if (to == -1) {
                throw fail("Unknown action");
            }
            if (c.status == to) {
                throw fail(to == 1 ? "Complaint is already solved" : "Complaint is already canceled");
            }
            c.status = to;
            return ok(to == 1 ? "Complaint solved" : "Complaint canceled");
        });
    }
}
