// Stand-in for the app's servers: the online shop (Wellera, app.api2.ShopApi): the shop
// users of seed.json's "welleraUsers" sign in with their mobile and pin and get a session token
// ("welleraSessions"); new users open a shop (direct registration); each shop of "welleraShops"
// answers its figures, its orders ("welleraOrders") and the themes ("welleraThemes") to its session
// and keeps the theme chosen; the merchant's link to
// the shop (app.api2.ApiService.addShopId) is kept in "welleraShopLinks"; the shop update form's
// shop types ("welleraShopTypes") and divisions with their districts and areas ("welleraDivisions"),
// and its edits and social links kept on the shop; the custom domain server (app.api2.DeliveryApi)
// answers a shop's site name and keeps the custom domain asked for on the shop ("custom_domain");
// an order's new status is kept on it ("delivery_status"); the shop's products ("welleraProducts"),
// with those the product form adds;
// the product form's categories with their sub-categories ("welleraCategories") and units ("welleraUnits");
// the shop's logo: the picture uploaded (kept in "welleraUploads" and served at the url answered) set on the shop.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class J8Routes {

    private J8Routes() {
    }

    static void register() {
        StandInServer.route("POST", "number_check", request -> {
            JsonObject user = StandInServer.store().find("welleraUsers", "mobile_number", query(request, "mobile_number"));
            return new StandInServer.Reply(user == null ? 404 : 200, message(user == null ? "User does not exists" : "User exists"));
        });
        StandInServer.route("POST", "login", request -> {
            JsonObject user = StandInServer.store().find("welleraUsers", "mobile_number", query(request, "mobile_number"));
            if (user == null || !user.get("pin").getAsString().equals(query(request, "pin"))) {
                return new StandInServer.Reply(401, message("Invalid credentials"));
            }
            return new StandInServer.Reply(200, session(user, "Logged in"));
        });
        StandInServer.route("POST", "direct_registration", request -> {
            String mobile = query(request, "mobile_number");
            if (mobile.isEmpty() || StandInServer.store().find("welleraUsers", "mobile_number", mobile) != null
                    || !query(request, "pin").equals(query(request, "pin_confirmation"))) {
                return new StandInServer.Reply(422, message("The given data was invalid."));
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", nextId("welleraUsers", 501));
            user.addProperty("mobile_number", mobile);
            user.addProperty("pin", query(request, "pin"));
            user.addProperty("brand_name", query(request, "brand_name"));
            user.addProperty("address", query(request, "address"));
            StandInServer.store().add("welleraUsers", user);
            JsonObject shop = new JsonObject();
            shop.addProperty("id", nextId("welleraShops", 7001));
            shop.addProperty("user_id", user.get("id").getAsInt());
            shop.addProperty("name", query(request, "brand_name"));
            shop.addProperty("address", query(request, "address"));
            shop.addProperty("balance", 0);
            StandInServer.store().add("welleraShops", shop);
            JsonObject answer = session(user, "Registered");
            JsonObject shopInfo = new JsonObject();
            shopInfo.add("shop", shopOf(user.get("id").getAsInt()));
            answer.add("shopInfo", shopInfo);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "online-shop", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject answer = message("Shop info");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "online-shop/orders/(new|active|complete)", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            int shopId = shopOf(user.get("id").getAsInt()).get("id").getAsInt();
            JsonArray orders = new JsonArray();
            for (JsonElement element : StandInServer.store().list("welleraOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("shop_id").getAsInt() == shopId && order.get("state").getAsString().equals(request.pathParams.get(0))) {
                    // Each order as its details give it (grand_total, created_at, its products' rows in "order_details").
                    orders.add(orderDetails(order).getAsJsonObject("order"));
                }
            }
            return new StandInServer.Reply(200, orders);
        });
        StandInServer.route("GET", "online-shop/orders/details", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            int shopId = shopOf(user.get("id").getAsInt()).get("id").getAsInt();
            JsonObject order = StandInServer.store().find("welleraOrders", "id", request.query.getOrDefault("order_id", ""));
            if (order == null || order.get("shop_id").getAsInt() != shopId) return new StandInServer.Reply(404, message("Order not found"));
            return new StandInServer.Reply(200, orderDetails(order));
        });
        StandInServer.route("POST", "online-shop/orders/update", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject order = StandInServer.store().find("welleraOrders", "id", query(request, "order_id"));
            if (order == null || order.get("shop_id").getAsInt() != shopOf(user.get("id").getAsInt()).get("id").getAsInt()) {
                return new StandInServer.Reply(404, message("Order not found"));
            }
            order.addProperty("delivery_status", query(request, "delivery_status"));
            JsonObject answer = message("Order updated");
            answer.addProperty("code", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "product/all", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            int shopId = shopOf(user.get("id").getAsInt()).get("id").getAsInt();
            String search = query(request, "search").toLowerCase();
            JsonArray products = new JsonArray();
            for (JsonElement element : StandInServer.store().list("welleraProducts")) {
                JsonObject product = element.getAsJsonObject();
                if (product.get("shop_id").getAsInt() == shopId && product.get("name").getAsString().toLowerCase().contains(search)) {
                    products.add(productOf(product));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("productList", products);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "product", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            // A product kept under the same unique id is replaced by what is sent (its quantity
            // update), or removed when the version sent is -1 (its deletion).
            String uniqueId = query(request, "unique_id");
            JsonObject kept = uniqueId.isEmpty() ? null : StandInServer.store().find("welleraProducts", "unique_id", uniqueId);
            if (kept != null) StandInServer.store().list("welleraProducts").remove(kept);
            if (kept != null && query(request, "version").equals("-1")) return new StandInServer.Reply(200, message("Product deleted"));
            // The new product keeps what the form sent, under the names product/all answers.
            JsonObject product = new JsonObject();
            product.addProperty("id", kept != null ? kept.get("id").getAsInt() : nextId("welleraProducts", 1));
            product.addProperty("shop_id", shopOf(user.get("id").getAsInt()).get("id").getAsInt());
            product.addProperty("unique_id", query(request, "unique_id"));
            product.addProperty("name", query(request, "name"));
            product.addProperty("description", query(request, "description"));
            product.addProperty("image_url", query(request, "image_url"));
            product.addProperty("gallery", query(request, "gallery"));
            for (String number : new String[] {"selling_price", "cost_price", "stock", "unit", "sub_category"}) {
                product.addProperty(number, Integer.parseInt(query(request, number)));
            }
            StandInServer.store().add("welleraProducts", product);
            JsonObject answer = message("Product added");
            answer.addProperty("code", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "product/((?!all$|categories$)[^/]+)", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject product = StandInServer.store().find("welleraProducts", "unique_id", request.pathParams.get(0));
            if (product == null) return new StandInServer.Reply(404, message("No such product."));
            return new StandInServer.Reply(200, productOf(product));
        });
        StandInServer.route("GET", "product/categories", request -> new StandInServer.Reply(200, StandInServer.store().list("welleraCategories")));
        StandInServer.route("GET", "units", request -> new StandInServer.Reply(200, StandInServer.store().list("welleraUnits")));
        StandInServer.route("GET", "online-shop/themes", request -> {
            if (signedIn(request) == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            return new StandInServer.Reply(200, StandInServer.store().list("welleraThemes"));
        });
        StandInServer.route("POST", "online-shop/theme", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject theme = StandInServer.store().find("welleraThemes", "id", query(request, "theme"));
            if (theme == null) return new StandInServer.Reply(422, message("No such theme"));
            JsonObject shop = StandInServer.store().find("welleraShops", "user_id", user.get("id").getAsString());
            shop.addProperty("theme", theme.get("id").getAsInt());
            JsonObject answer = message("Theme updated");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "shop/types", request -> new StandInServer.Reply(200, StandInServer.store().list("welleraShopTypes")));
        StandInServer.route("GET", "area/all", request -> new StandInServer.Reply(200, StandInServer.store().list("welleraDivisions")));
        StandInServer.route("GET", "area/(\\d+)", request -> {
            int areaId = Integer.parseInt(request.pathParams.get(0));
            for (JsonElement division : StandInServer.store().list("welleraDivisions")) {
                for (JsonElement district : division.getAsJsonObject().getAsJsonArray("districts")) {
                    for (JsonElement area : district.getAsJsonObject().getAsJsonArray("areas")) {
                        if (area.getAsJsonObject().get("id").getAsInt() != areaId) continue;
                        JsonObject answer = new JsonObject();
                        answer.add("division", division);
                        answer.add("district", district);
                        answer.add("area", area);
                        return new StandInServer.Reply(200, answer);
                    }
                }
            }
            return new StandInServer.Reply(404, message("No such area"));
        });
        StandInServer.route("GET", "shop/edit", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject shop = StandInServer.store().find("welleraShops", "id", query(request, "shop_id"));
            if (shop == null || shop.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                return new StandInServer.Reply(404, message("No such shop"));
            }
            shop.addProperty("name", query(request, "name"));
            shop.addProperty("type", query(request, "type"));
            shop.addProperty("address", query(request, "address"));
            shop.addProperty("area", query(request, "area"));
            shop.addProperty("public_number", query(request, "public_number"));
            JsonObject answer = message("Shop updated");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "online-shop/slug", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject shop = StandInServer.store().find("welleraShops", "id", query(request, "shop_id"));
            if (shop == null || shop.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                return new StandInServer.Reply(404, message("No such shop"));
            }
            shop.addProperty("slug", query(request, "slug"));
            JsonObject answer = message("Slug updated");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "online-shop/socials", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject shop = StandInServer.store().find("welleraShops", "id", query(request, "shop_id"));
            if (shop == null || shop.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                return new StandInServer.Reply(404, message("No such shop"));
            }
            shop.addProperty("facebook", query(request, "fb"));
            shop.addProperty("instagram", query(request, "ig"));
            shop.addProperty("youtube", query(request, "yt"));
            JsonObject answer = message("Social links updated");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "upload", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            // The picture (the form part "image", its bytes up to the next boundary) is kept under a
            // new id, with its type part ("logo"); the answer is the url the stand-in serves it at.
            String raw = new String(request.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
            int part = raw.indexOf("name=\"image\"");
            if (part < 0) return new StandInServer.Reply(422, message("No image"));
            int start = raw.indexOf("\r\n\r\n", part) + 4;
            JsonObject upload = new JsonObject();
            upload.addProperty("id", nextId("welleraUploads", 1));
            upload.addProperty("user_id", user.get("id").getAsInt());
            upload.addProperty("type", J6Routes.part(request.body, "type"));
            upload.addProperty("image", java.util.Base64.getEncoder().encodeToString(
                    java.util.Arrays.copyOfRange(request.bytes, start, raw.indexOf("\r\n--", start))));
            upload.addProperty("url", "http://" + request.headers.get("host") + "/wellera/uploads/" + upload.get("id").getAsInt() + ".jpg");
            StandInServer.store().add("welleraUploads", upload);
            JsonObject answer = new JsonObject();
            answer.add("url", upload.get("url"));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "wellera/uploads/(\\d+)\\.jpg", request -> {
            JsonObject upload = StandInServer.store().find("welleraUploads", "id", request.pathParams.get(0));
            if (upload == null) return new StandInServer.Reply(404, message("No such picture"));
            return new StandInServer.Reply(200, java.util.Base64.getDecoder().decode(upload.get("image").getAsString()));
        });
        StandInServer.route("POST", "online-shop/logo", request -> {
            JsonObject user = signedIn(request);
            if (user == null) return new StandInServer.Reply(401, message("Unauthenticated."));
            JsonObject shop = StandInServer.store().find("welleraShops", "id", query(request, "shop_id"));
            if (shop == null || shop.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                return new StandInServer.Reply(404, message("No such shop"));
            }
            if (StandInServer.store().find("welleraUploads", "url", query(request, "url")) == null) {
                return new StandInServer.Reply(422, message("No such upload"));
            }
            shop.addProperty("logo_url", query(request, "url"));
            JsonObject answer = message("Logo updated");
            answer.addProperty("code", 200);
            answer.add("shop", shopOf(user.get("id").getAsInt()));
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("GET", "custom-domain/shop/(\\d+)", request -> {
            JsonObject shop = StandInServer.store().find("welleraShops", "id", request.pathParams.get(0));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", shop == null ? 0 : 1);
            answer.addProperty("db_name", shop == null ? "" : shop.get("slug").getAsString() + ".sites.example");
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "custom-domain", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject shop = StandInServer.store().find("welleraShops", "id", body.get("shop_id").getAsString());
            if (shop == null) {
                JsonObject refusal = message("No such shop");
                refusal.addProperty("status_message", "The shop " + body.get("shop_id").getAsString() + " is not known.");
                return new StandInServer.Reply(404, refusal);
            }
            shop.addProperty("custom_domain", body.get("domain").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("success", 1);
            answer.addProperty("db_name", body.get("domain").getAsString());
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "api/Update/AddWelleraShopId/(\\d+)/(\\d+)", request -> {
            JsonObject link = new JsonObject();
            link.addProperty("courierUserId", Integer.parseInt(request.pathParams.get(0)));
            link.addProperty("shopId", Integer.parseInt(request.pathParams.get(1)));
            StandInServer.store().add("welleraShopLinks", link);
            return new StandInServer.Reply(200, StandInServer.generic(true, "Shop linked", false));
        });
    }

    /** A fresh session token for the user, with the login answer's shape (app.auth.model.LoginModel). */
    private static JsonObject session(JsonObject user, String text) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("userId", user.get("id").getAsInt());
        StandInServer.store().add("welleraSessions", session);
        JsonObject answer = message(text);
        answer.addProperty("code", 200);
        answer.addProperty("access_token", token);
        answer.add("user", user.deepCopy());
        answer.getAsJsonObject("user").remove("pin");
        return answer;
    }

    /** The shop user whose session the request's bearer token names, or null. */
    private static JsonObject signedIn(StandInServer.Request request) {
        String header = request.headers.getOrDefault("authorization", "");
        if (!header.startsWith("Bearer ")) return null;
        JsonObject session = StandInServer.store().find("welleraSessions", "token", header.substring(7));
        return session == null ? null : StandInServer.store().find("welleraUsers", "id", session.get("userId").getAsString());
    }

    /** The user's shop, with its product count. */
    private static JsonObject shopOf(int userId) {
        JsonObject shop = StandInServer.store().find("welleraShops", "user_id", String.valueOf(userId)).deepCopy();
        int count = 0;
        for (JsonElement element : StandInServer.store().list("welleraProducts")) {
            if (element.getAsJsonObject().get("shop_id").getAsInt() == shop.get("id").getAsInt()) count++;
        }
        shop.addProperty("total_count", count);
        return shop;
    }

    /** One past the largest id of the collection, or first when it is empty. */
    private static int nextId(String collection, int first) {
        return StandInServer.store().nextId(collection, "id", first);
    }

    /** The order's details as the app reads them: its products ("items"), status, note and address. */
    private static JsonObject orderDetails(JsonObject order) {
        String status = order.has("delivery_status") ? order.get("delivery_status").getAsString() : "pending";
        JsonObject details = new JsonObject();
        details.add("id", order.get("id"));
        details.add("grand_total", order.get("total"));
        details.add("created_at", order.get("created_at"));
        details.addProperty("note", order.has("note") ? order.get("note").getAsString() : "");
        details.addProperty("shipping_address", order.has("shipping_address") ? order.get("shipping_address").getAsString() : "");
        JsonArray products = new JsonArray();
        for (JsonElement element : order.has("items") ? order.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("created_at", order.get("created_at"));
            row.addProperty("delivery_status", status);
            row.add("price", item.get("price"));
            row.add("quantity", item.get("quantity"));
            JsonObject product = new JsonObject();
            product.add("name", item.get("name"));
            row.add("product", product);
            products.add(row);
        }
        details.add("order_details", products);
        JsonObject current = new JsonObject();
        current.addProperty("status", status);
        JsonArray history = new JsonArray();
        history.add(current);
        details.add("status_history", history);
        JsonObject answer = message("Order details");
        answer.addProperty("code", 200);
        answer.add("order", details);
        return answer;
    }

    /** A kept product as the app reads it (app.product4.Product): its sub-category as an object. */
    private static JsonObject productOf(JsonObject kept) {
        JsonObject product = kept.deepCopy();
        JsonObject subCategory = new JsonObject();
        subCategory.add("id", kept.get("sub_category"));
        product.add("sub_category", subCategory);
        // The gallery is a JSON list of image links, as a string; a product without images has an empty one.
        if (!kept.has("gallery") || kept.get("gallery").getAsString().isEmpty()) product.addProperty("gallery", "[]");
        return product;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static String query(StandInServer.Request request, String name) {
        return request.query.getOrDefault(name, "");
    }
}
