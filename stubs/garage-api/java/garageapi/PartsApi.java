/*
 * Registers the parts-order and garage order routes into the shared route map. Most handlers first
 * resolve the calling garage through AccountApi.shop and then read or change the Store's orders,
 * favourites and parts payments. Problems are reported by throwing the result of fail, which the
 * server's handler turns into Api.reply(0, message). Place-order checks every row before it
 * assigns any ids or stores images, so a single bad row leaves no orders behind. Cancel-request
 * moves an order from status 0 or 3 to 4, and the list routes filter orders by status, newest id
 * first.
 */
package garageapi;

import garageapi.Store.Garage;
import garageapi.Store.Order;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.json.JSONObject;

/** Parts orders to the parts shops of reference.json, favourite shops, what the garage owes them and has paid. */
final class PartsApi extends Api {
    private PartsApi() {
    }

    static JSONObject partsShop(Store s, int id) {
        JSONObject p = Store.byId(s.partsShops(), id);
        if (p == null) {
            throw fail("Parts shop not found");
        }
        return p;
    }

    static List<Order> orders(Store s, Garage g, Set<Integer> statuses) {
        return s.orders.values().stream().filter(o -> o.shopId == g.id && statuses.contains(o.status))
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
    }

    static Route list(Store s, Integer... statuses) {
        return r -> {
            Garage g = AccountApi.shop(s, r);
            return ok("Orders", "parts_list", rows(orders(s, g, Set.of(statuses)), "order", o -> o("request_id", String.valueOf(o.id),
                    "request_parts_name", o.name, "new_parts_name", o.newName == null ? JSONObject.NULL : o.newName,
                    "request_parts_image", o.image, "parts_image_status", o.imageStatus, "request_parts_qty", o.qty,
                    "requested_date", o.date, "shop_name", Store.name(Store.byId(s.partsShops(), o.partsShopId)), "shop_mrp", m(o.mrp),
                    "shop_total_price", m(o.price), "request_status", String.valueOf(o.status), "parts_shop_id", o.partsShopId)));
        };
    }

    static Order order(Store s, Req r, Garage g) {
        Order o = s.orders.get(r.i("request_id"));
        if (o == null || o.shopId != g.id) {
            throw fail("Order not found");
        }
        return o;
    }

    static void register(Map<String, Route> routes, Store s) {
        routes.put("parts-order/parts-shop", r -> {
            Garage g = AccountApi.shop(s, r);
            return ok("Parts shops", "shop_details", rows(s.partsShops(), "parts shop", p -> o("is_selected",
                    g.favourites.contains(p.optInt("id")) ? "1" : "0", "parts_shop_id", String.valueOf(p.optInt("id")), "parts_shop_name", Store.name(p))));
        });
        routes.put("parts-order/add-favourite", r -> {
            Garage g = AccountApi.shop(s, r);
            Set<Integer> chosen = new TreeSet<>();
            for (String id : r.arr("parts_shop_id").values()) {
                chosen.add(partsShop(s, ServiceApi.id(id)).optInt("id"));
            }
            g.favourites.clear();
            g.favourites.addAll(chosen);
            return ok("Favourite shops saved");
        });
        routes.put("parts-order/place-order", r -> {
            Garage g = AccountApi.shop(s, r);
            JSONObject shop = partsShop(s, r.i("parts_shop_id"));
            TreeMap<Integer, String> names = r.arr("parts_name");
            TreeMap<Integer, String> qty = r.arr("parts_quantity");
            List<Order> made = new ArrayList<>();
            for (Integer i : names.keySet()) {
                if (names.get(i).isEmpty()) {
                    throw fail("Enter part name");
                }
                String q = qty.getOrDefault(i, "");
                if (!q.isEmpty() && !q.matches("\\d+")) {
                    throw fail("Enter a valid quantity");
                }
                Order o = new Order();
                o.shopId = g.id;
                o.partsShopId = shop.optInt("id");
                o.name = names.get(i).toUpperCase();
                o.qty = q.isEmpty() || q.equals("0") ? "1" : q;
                o.date = Store.now().substring(0, 10);
                made.add(o);
            }
            if (made.isEmpty()) {
                throw fail("Add at least one part");
            }
            int k = 0;
            for (Integer i : names.keySet()) {
                Order o = made.get(k++);
                o.id = s.id("order");
                o.image = s.image(r.file("parts_images[" + i + "]"), null, null, "part");
                s.orders.put(o.id, o);
            }
            return ok(made.size() + " part(s) ordered from " + Store.name(shop));
        });
        routes.put("parts-order/requested", list(s, 0, 1, 3));
        routes.put("parts-order/purchased", list(s, 2));
        routes.put("parts-order/canceled", list(s, 4));
        routes.put("parts-order/due-bills", r -> {
            Garage g = AccountApi.shop(s, r);
            List<JSONObject> l = s.partsShops().stream().filter(p -> s.partsDue(g.id, p.optInt("id")) > 0).collect(Collectors.toList());
            return ok("Due bills", "due_bills", rows(l, "due bill", p -> o("shop_name", Store.name(p), "shop_profile", s.img(p.optString("image")),
                    "total_due", m(s.partsDue(g.id, p.optInt("id"))), "shop_id", p.optInt("id"), "shop_mobile", p.optString("mobile"))));
        });
        routes.put("parts-order/change-image", r -> {
            Garage g = AccountApi.shop(s, r);
            Order o = order(s, r, g);
            if (r.file("parts_image") == null) {
                throw fail("Select an image");
            }
            if (o.status == 4) {
                throw fail("This order is canceled");
            }
            // The app puts the new picture into its requested list only: purchased parts keep theirs.
            if (o.status == 2) {
                throw fail("This part is already purchased");
            }
            o.image = s.image(r.file("parts_image"), null, null, "part");
            o.imageStatus = "1";
            return ok("Image changed", "parts_image", o.image);
        });
        routes.put("parts-order/cancel-request", r -> {
            Garage g = AccountApi.shop(s, r);
            Order o = order(s, r, g);
            if (o.status != 0 && o.status != 3) {
                throw fail("Only pending or not available orders can be canceled");
            }
            o.status = 4;
            return ok("Order canceled");
        });
        routes.put("parts-order/shop-profile", r -> {
            JSONObject p = partsShop(s, r.s("parts_shop_id").isEmpty() ? r.i("shop_id") : r.i("parts_shop_id"));
            return ok("Parts shop", "shop_details", List.of(AccountApi.profileRow(s, p.optInt("id"), Store.name(p), p.optString("owner"),
                    p.optString("mobile"), p.optString("email"), p.optString("address"), p.optString("local_area"), p.optInt("state_id"),
                    p.optInt("city_id"), p.optString("joined"), p.optString("gst"), s.img(p.optString("image")))));
        });
        routes.put("garage/orders", r -> {
            Garage g = AccountApi.shop(s, r);
            return ok("Orders", "parts_list", rows(orders(s, g, Set.of(0, 1, 2, 3, 4)), "order", o -> o("request_id", String.valueOf(o.id),
                    "parts_name", o.name, "parts_image", o.image, "parts_qty", o.qty, "requested_date", o.date,
                    "shop_name", Store.name(Store.byId(s.partsShops(), o.partsShopId)), "total_mrp_amount", m(o.mrp),
                    "total_price_amount", m(o.price), "request_status", String.valueOf(o.status))));
        });
        routes.put("garage/orders-payments", r -> {
            Garage g = AccountApi.shop(s, r);
            List<Store.PartsPayment> l = s.partsPayments.stream().filter(p -> p.shopId == g.id).collect(Collectors.toList());
            Collections.reverse(l);
            return ok("Payments", "payments_history", rows(l, "payment", p -> o("payment_date", p.date,
                    "shop_name", Store.name(Store.byId(s.partsShops(), p.partsShopId)), "total_amount", m(p.total),
                    "paid_amount", m(p.paid), "due_amount", m(p.due))));
        });
    }
}
