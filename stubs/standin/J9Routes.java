// Stand-in for the app's servers: the GarnoBex shop (app.api2.CatalogApi): a merchant's
// GarnoBex user is created and kept ("garnoBexUsers"), the Facebook page link answers the page to
// open; categories ("garnoBexCategories": listed, created and deleted), attributes
// ("garnoBexAttributes": listed, created and deleted), products ("garnoBexProducts") and orders
// ("garnoBexOrders") come by page, an order's products ("garnoBexOrderProducts"), contacts
// ("garnoBexContacts") and order phases ("garnoBexOrderPhases") by id; delivery areas ("garnoBexDeliveryAreas") are listed, created or
// updated and deleted; a deleted category or order leaves the store. The merchant's access to the
// GarnoBex service (app.api2.ApiService) is kept ("thirdPartyServiceAccess"). Live selling
// (app.api2.VideoShoppingService): the merchant's live-selling account ("liveCustomers") and its
// schedules ("liveSchedules").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class J9Routes {

    /** Entries a page holds. */
    private static final int PAGE_SIZE = 20;

    private J9Routes() {
    }

    static void register() {
        StandInServer.route("POST", "user/create", request -> {
            // The user as posted (company_name, email, name, phone_number, username), with its id and
            // a new auth token, which the answer carries.
            JsonObject user = object(request.json()).deepCopy();
            user.addProperty("id", nextId("garnoBexUsers", 1));
            user.addProperty("auth_token", UUID.randomUUID().toString());
            StandInServer.store().add("garnoBexUsers", user);
            JsonObject data = new JsonObject();
            data.add("auth_token", user.get("auth_token"));
            JsonObject answer = wrap(data);
            answer.addProperty("code", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "api/ThirdParty/AddThirdPartyServiceAccess", request -> {
            // The merchant's access to a partner's service (flagType 2: GarnoBex), kept as sent.
            StandInServer.store().add("thirdPartyServiceAccess", object(request.json()));
            return new StandInServer.Reply(200, StandInServer.generic(true, "Service access added", false));
        });
        StandInServer.route("POST", "connect/fb-page", request -> {
            // The page's OAuth dialog, which returns to the posted callback_url.
            JsonObject data = new JsonObject();
            data.addProperty("redirect_url", "https://www.facebook.com/dialog/oauth?redirect_uri="
                    + URLEncoder.encode(object(request.json()).get("callback_url").getAsString(), StandardCharsets.UTF_8));
            JsonObject answer = wrap(data);
            answer.addProperty("code", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "categories", request -> new StandInServer.Reply(200,
                wrap(page("garnoBexCategories", "categories", object(request.json())))));
        StandInServer.route("POST", "categories/createOrUpdate", request -> {
            // A new category as the form sends it, listed from then on.
            JsonObject body = object(request.json());
            JsonObject category = new JsonObject();
            category.addProperty("id", nextId("garnoBexCategories", 1));
            for (String key : new String[] {"name", "description", "published", "featured"}) {
                category.add(key, body.get(key));
            }
            category.addProperty("image_url", "");
            StandInServer.store().add("garnoBexCategories", category);
            JsonObject data = new JsonObject();
            data.add("categoryId", category.get("id"));
            JsonObject answer = wrap(data);
            answer.addProperty("statusCode", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "categories/delete", request -> {
            JsonObject body = object(request.json());
            boolean removed = remove("garnoBexCategories", body.has("id") ? body.get("id").getAsInt() : -1);
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", removed ? 200 : 404);
            answer.addProperty("message", removed ? "Category deleted" : "No such category");
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "attributes", request -> new StandInServer.Reply(200,
                wrap(page("garnoBexAttributes", "attributes", object(request.json())))));
        StandInServer.route("POST", "attributes/createOrUpdate", request -> {
            // A new attribute: its title, values and status (enabled 1 when true).
            JsonObject body = object(request.json());
            JsonObject attribute = new JsonObject();
            attribute.addProperty("id", nextId("garnoBexAttributes", 1));
            attribute.add("title", body.get("title"));
            attribute.addProperty("enabled", body.has("status") && body.get("status").getAsBoolean() ? 1 : 0);
            attribute.add("values", body.has("values") ? body.get("values") : new JsonArray());
            attribute.addProperty("created_at", "");
            attribute.addProperty("updated_at", "");
            StandInServer.store().add("garnoBexAttributes", attribute);
            JsonObject answer = wrap(attribute);
            answer.addProperty("statusCode", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "attributes/delete", request -> {
            JsonObject body = object(request.json());
            boolean removed = remove("garnoBexAttributes", body.has("id") ? body.get("id").getAsInt() : -1);
            JsonObject answer = wrap(new JsonArray());
            answer.addProperty("code", removed ? 200 : 404);
            return new StandInServer.Reply(removed ? 200 : 404, answer);
        });
        StandInServer.route("POST", "products", request -> {
            // The products with the ids asked ("products"), else a page of them.
            JsonObject body = object(request.json());
            if (!body.has("products")) {
                return new StandInServer.Reply(200, wrap(page("garnoBexProducts", "products", body)));
            }
            JsonObject data = new JsonObject();
            data.add("products", byIds("garnoBexProducts", body, "products"));
            data.addProperty("has_more_pages", false);
            return new StandInServer.Reply(200, wrap(data));
        });
        StandInServer.route("POST", "products/delete", request -> {
            JsonObject body = object(request.json());
            boolean removed = remove("garnoBexProducts", body.has("id") ? body.get("id").getAsInt() : -1);
            JsonObject answer = wrap(new JsonArray());
            answer.addProperty("success", removed);
            answer.addProperty("code", removed ? 200 : 404);
            return new StandInServer.Reply(removed ? 200 : 404, answer);
        });
        StandInServer.route("POST", "products/createOrUpdate", request -> {
            // A new product (no "id") or the one with that id, as the product form sends it.
            JsonObject body = object(request.json());
            boolean isNew = !body.has("id") || body.get("id").isJsonNull();
            JsonObject product = isNew ? null : find("garnoBexProducts", body.get("id").getAsInt());
            if (product == null) {
                product = new JsonObject();
                product.addProperty("id", nextId("garnoBexProducts", 1));
                StandInServer.store().add("garnoBexProducts", product);
            }
            product.add("title", body.get("name"));
            product.add("description", body.get("details"));
            product.add("price", body.get("quantity"));
            product.addProperty("published", body.get("published").getAsBoolean() ? 1 : 0);
            product.addProperty("featured", body.get("featured").getAsBoolean() ? 1 : 0);
            product.addProperty("stock_status", body.get("stockEnabled").getAsBoolean() ? 1 : 0);
            product.add("stocks", body.get("stocks"));
            product.add("categories", body.get("categoryIds"));
            product.add("thumbnail_image", body.get("imageUrl"));
            // The variations as posted, their stock status answered as 0/1 like the product's.
            JsonArray variations = body.has("variations") ? body.getAsJsonArray("variations").deepCopy() : new JsonArray();
            for (JsonElement variation : variations) {
                JsonObject v = variation.getAsJsonObject();
                v.addProperty("stock_status", v.has("stock_status") && v.get("stock_status").getAsBoolean() ? 1 : 0);
            }
            product.add("variations", variations);
            JsonObject answer = wrap(product);
            answer.addProperty("statusCode", 200);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "orders", request -> new StandInServer.Reply(200,
                wrap(page("garnoBexOrders", "orders", new JsonObject()))));
        StandInServer.route("POST", "orders/products", request -> {
            // The products of the order asked ("orderId").
            JsonObject body = object(request.json());
            int orderId = body.has("orderId") ? body.get("orderId").getAsInt() : -1;
            JsonArray products = new JsonArray();
            for (JsonElement element : StandInServer.store().list("garnoBexOrderProducts")) {
                if (element.getAsJsonObject().get("order_id").getAsInt() == orderId) products.add(element);
            }
            JsonObject data = new JsonObject();
            data.add("order_products", products);
            return new StandInServer.Reply(200, wrap(data));
        });
        StandInServer.route("POST", "contacts", request -> {
            JsonObject data = new JsonObject();
            data.add("data", byIds("garnoBexContacts", object(request.json()), "contactIds"));
            return new StandInServer.Reply(200, wrap(data));
        });
        StandInServer.route("POST", "orderPhases", request -> {
            // The phases with the ids asked ("orderPhaseIds"), or every phase.
            JsonObject data = new JsonObject();
            data.add("order_phases", byIds("garnoBexOrderPhases", object(request.json()), "orderPhaseIds"));
            return new StandInServer.Reply(200, wrap(data));
        });
        StandInServer.route("POST", "orders/delete", request -> {
            JsonObject body = object(request.json());
            boolean removed = remove("garnoBexOrders", body.has("id") ? body.get("id").getAsInt() : -1);
            JsonObject answer = wrap(new JsonArray());
            answer.addProperty("success", removed);
            return new StandInServer.Reply(removed ? 200 : 404, answer);
        });
        StandInServer.route("POST", "deliveryAreas", request -> new StandInServer.Reply(200,
                wrap(page("garnoBexDeliveryAreas", "delivery_areas", object(request.json())))));
        StandInServer.route("POST", "deliveryAreas/createOrUpdate", request -> {
            JsonObject body = object(request.json());
            if (!body.has("name") || body.get("name").getAsString().trim().isEmpty()) {
                return new StandInServer.Reply(422, message("The name field is required."));
            }
            JsonObject area = body.has("id") ? find("garnoBexDeliveryAreas", body.get("id").getAsInt()) : null;
            if (area == null) {
                area = new JsonObject();
                area.addProperty("id", nextId("garnoBexDeliveryAreas", 1));
                StandInServer.store().add("garnoBexDeliveryAreas", area);
            }
            area.add("name", body.get("name"));
            area.add("delivery_charge", body.get("delivery_charge"));
            area.add("status", body.get("status"));
            JsonObject data = new JsonObject();
            data.add("delivery_area", area);
            return new StandInServer.Reply(200, wrap(data));
        });
        StandInServer.route("POST", "deliveryAreas/delete", request -> {
            JsonObject body = object(request.json());
            boolean removed = remove("garnoBexDeliveryAreas", body.has("id") ? body.get("id").getAsInt() : -1);
            JsonObject answer = wrap(new JsonArray());
            answer.addProperty("success", removed);
            return new StandInServer.Reply(removed ? 200 : 404, answer);
        });
        StandInServer.route("POST", "CustomerAccess/CustomerAuthenticationCheck", request -> {
            // The live-selling customer account with the mobile asked, or an empty one.
            JsonObject body = object(request.json());
            String mobile = body.has("CustomerMobile") ? body.get("CustomerMobile").getAsString() : "";
            JsonObject customer = StandInServer.store().find("liveCustomers", "Mobile", mobile);
            return new StandInServer.Reply(200, header(customer != null ? customer : new JsonObject()));
        });
        StandInServer.route("GET", "api/videoshopping/LoadUserSchedule/([0-9]+)/([^/]+)/([0-9]+)/([0-9]+)", request -> {
            // A customer's live schedules of a type ("all": every type), Count of them from Index.
            String customerId = request.pathParams.get(0);
            String type = request.pathParams.get(1);
            int index = Integer.parseInt(request.pathParams.get(2));
            int count = Integer.parseInt(request.pathParams.get(3));
            JsonArray mine = new JsonArray();
            for (JsonElement element : StandInServer.store().list("liveSchedules")) {
                JsonObject schedule = element.getAsJsonObject();
                if (schedule.get("CustomerId").getAsString().equals(customerId)
                        && (type.equals("all") || schedule.get("LiveStatus").getAsString().equals(type))) {
                    mine.add(schedule);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = index; i < Math.min(mine.size(), index + count); i++) page.add(mine.get(i));
            return new StandInServer.Reply(200, header(page));
        });
        StandInServer.route("POST", "api/videoshopping/InsertLiveVideoProducts", request -> {
            // A live schedule's products, kept with a new id each; the answer names the first id and
            // the folder their images go to.
            int first = nextId("liveProducts", 1);
            int id = first;
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject product = element.getAsJsonObject().deepCopy();
                product.addProperty("id", id);
                product.addProperty("ProductId", id++);
                StandInServer.store().add("liveProducts", product);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ProductId", first);
            answer.addProperty("FolderName", "live/" + first);
            return new StandInServer.Reply(200, header(answer));
        });
        StandInServer.route("POST", "api/videoshopping/LoadAllLiveVideoProducts", request -> {
            // The products of the live schedule asked for.
            String liveId = object(request.json()).has("LiveId") ? object(request.json()).get("LiveId").getAsString() : "";
            JsonArray products = new JsonArray();
            for (JsonElement element : StandInServer.store().list("liveProducts")) {
                if (element.getAsJsonObject().get("LiveId").getAsString().equals(liveId)) products.add(element);
            }
            return new StandInServer.Reply(200, header(products));
        });
        StandInServer.route("GET", "api/videoshopping/UpdateProductSoldOutStatus/([0-9]+)/(true|false)", request -> {
            // A product marked sold out or not.
            JsonObject product = null;
            for (JsonElement element : StandInServer.store().list("liveProducts")) {
                if (element.getAsJsonObject().get("ProductId").getAsString().equals(request.pathParams.get(0))) product = element.getAsJsonObject();
            }
            if (product != null) product.addProperty("isSoldOut", Boolean.parseBoolean(request.pathParams.get(1)));
            return new StandInServer.Reply(200, header(new com.google.gson.JsonPrimitive(product != null ? 1 : 0)));
        });
        StandInServer.route("POST", "api/videoshopping/v1/LiveVideoProductImage", request -> {
            // The products' images, kept under their product id and folder.
            JsonObject upload = new JsonObject();
            upload.addProperty("ProductId", J6Routes.part(request.body, "ProductId"));
            upload.addProperty("FolderName", J6Routes.part(request.body, "FolderName"));
            StandInServer.store().add("liveProductImages", upload);
            return new StandInServer.Reply(200, header(new com.google.gson.JsonPrimitive(true)));
        });
        StandInServer.route("POST", "api/videoshopping/LiveVideoInsert", request -> {
            // A live schedule added with a new id (an upcoming one, as the list shows it); the answer is the id.
            JsonObject schedule = object(request.json()).deepCopy();
            int id = StandInServer.store().nextId("liveSchedules", "Id", 1);
            schedule.addProperty("Id", id);
            schedule.addProperty("ScheduleId", id);
            schedule.addProperty("LiveStatus", "upcoming");
            for (String key : new String[] {"LiveDate", "FromTime", "ToTime", "CoverPhoto"}) schedule.addProperty(key, "");
            StandInServer.store().add("liveSchedules", schedule);
            return new StandInServer.Reply(200, header(new com.google.gson.JsonPrimitive(id)));
        });
        StandInServer.route("POST", "api/videoshopping/LiveVideoCoverPhoto", request -> {
            // A schedule's cover photo, kept under its live id.
            JsonObject upload = new JsonObject();
            upload.addProperty("liveId", J6Routes.part(request.body, "liveId"));
            StandInServer.store().add("liveCoverPhotos", upload);
            return new StandInServer.Reply(200, header(new com.google.gson.JsonPrimitive(true)));
        });
    }

    /** The live-selling server's answer (app.response.ResponseHeader). */
    private static JsonObject header(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("MessageCode", 200);
        answer.addProperty("MessageText", "");
        answer.addProperty("DatabseTracking", false);
        answer.add("Data", data);
        return answer;
    }

    /** Page "page" (from 1) of a collection under [key], with whether more pages follow. */
    private static JsonObject page(String collection, String key, JsonObject body) {
        JsonArray all = StandInServer.store().list(collection);
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(key, items);
        data.addProperty("has_more_pages", all.size() > page * PAGE_SIZE);
        return data;
    }

    /** The entries of a collection with the ids listed under [key] in the body, or all of them when it lists none. */
    private static JsonArray byIds(String collection, JsonObject body, String key) {
        if (!body.has(key)) return StandInServer.store().list(collection);
        JsonArray found = new JsonArray();
        for (JsonElement id : body.getAsJsonArray(key)) {
            JsonObject entry = find(collection, id.getAsInt());
            if (entry != null) found.add(entry);
        }
        return found;
    }

    private static JsonObject find(String collection, int id) {
        for (JsonElement element : StandInServer.store().list(collection)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean remove(String collection, int id) {
        JsonObject found = find(collection, id);
        return found != null && StandInServer.store().list(collection).remove(found);
    }

    private static int nextId(String collection, int first) {
        return StandInServer.store().nextId(collection, "id", first);
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static JsonObject object(JsonElement json) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }
}
