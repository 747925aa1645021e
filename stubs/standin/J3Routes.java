// Stand-in for the app's servers: the merchant's orders (app.api2.OrderService.getAllOrders),
// answered from the "courierOrders" of the store, narrowed as the request asks; an order's
// tracking steps ("orderTracking"), a customer's orders by mobile number (and their details) and an order's special
// notes ("specialNotes"), as app.api2.ApiService and ThirdPartyApi ask for them; the COD collection
// ("courierOrders" paid by COD); complaints about an order, kept in "complaints"; the merchant's
// customers (from its orders and the seed's "leadCustomers") and its own phonebook ("phonebook") and phonebook groups ("phonebookGroups");
// the districts ("districts", J2Routes lists them) and their charges by weight ("priceList");
// the orders' service charges and the unpaid COD (from "courierOrders"); the pickup locations with
// their accepted orders ("pickupLocations", J1Routes keeps them); a day's returned (or
// delivered) orders; a complaint's order's comments (from "complaints"); the service's extra charges ("breakableCharge") and the orders' status
// changes asked (kept in "bulkStatus"); the order limits ("orderGenericLimit") and the exchange
// orders asked for the merchant's orders (kept in "exchangedOrders"); an order's info edited (kept
// in the order) and the weight ranges ("chargeWeightRanges", J2Routes lists them); an order's
// proof of delivery (POD) with the seed's "podCouriers" courier, kept in "pods"; the collection
// history (the orders' pickup steps) and the return statement (returned orders a day); an order's
// status change (cancelled or delivery confirmed by the merchant, kept in "orderHistory"; a
// cancelled order loses its cancel button); the route between two points (Barikoi's route API,
// app.api2.RouteService), a straight line from the start to the end as an encoded polyline; the
// SMS share's Viber send (brarotro.BrarotroApi): its scenarios, kept in "viberScenarios" with a
// key, and the messages sent through them, kept in "viberMessages".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class J3Routes {

    /** What the app sends for "no date" and "no status". */
    private static final String NO_DATE = "2001-01-01";
    private static final String NO_STATUS = "-1";

    private J3Routes() {
    }

    static void register() {
        StandInServer.route("POST", "api/Fetch/GetAllOrders", request -> {
            JsonObject body = request.json().getAsJsonObject();
            List<JsonObject> matches = new ArrayList<>();
            double collection = 0;
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (!matches(order, body)) continue;
                matches.add(order);
                collection += order.getAsJsonObject("courierPrice").get("collectionAmount").getAsDouble();
            }
            int index = intField(body, "index");
            int count = intField(body, "count");
            JsonArray page = new JsonArray();
            for (int i = index; i < matches.size() && (count <= 0 || i < index + count); i++) page.add(matches.get(i));
            Map<String, Object> model = new HashMap<>();
            model.put("totalCount", matches.size());
            model.put("adTotalCollectionAmount", collection);
            model.put("courierOrderViewModel", page);
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/GetCodCollections", request -> {
            JsonObject body = request.json().getAsJsonObject();
            int year = intField(body, "year");
            List<JsonObject> matches = new ArrayList<>();
            double collection = 0;
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                String orderDate = order.getAsJsonObject("courierOrderDateDetails").get("orderDate").getAsString();
                if (!"COD".equals(text(order.getAsJsonObject("courierOrderInfo"), "paymentType")) || !matches(order, body)
                        || (year != 0 && !orderDate.startsWith(year + "-"))) continue;
                matches.add(order);
                collection += order.getAsJsonObject("courierPrice").get("collectionAmount").getAsDouble();
            }
            return new StandInServer.Reply(200, StandInServer.generic(page(matches, body, collection), "Success", false));
        });
        StandInServer.route("POST", "api/Complain/ComplainList", request -> {
            JsonObject body = request.json().getAsJsonObject();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : StandInServer.store().list("complaints")) {
                if (element.getAsJsonObject().get("MerchantId").getAsInt() == intField(body, "MerchantId")) mine.add(element.getAsJsonObject());
            }
            int index = intField(body, "Index");
            int count = intField(body, "Count");
            JsonArray page = new JsonArray();
            for (int i = index; i < mine.size() && (count <= 0 || i < index + count); i++) page.add(mine.get(mine.size() - 1 - i));
            return new StandInServer.Reply(200, page);
        });
        StandInServer.route("POST", "api/ComplainInsert/InsertDTComplain", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject order = StandInServer.store().find("courierOrders", "courierOrdersId", text(body, "OrderId").toUpperCase());
            if (order == null) return new StandInServer.Reply(400, StandInServer.generic(null, "Order not found", true));
            JsonObject complaint = new JsonObject();
            int id = StandInServer.store().list("complaints").size() + 1;
            complaint.addProperty("Id", id);
            complaint.add("MerchantId", order.get("merchantId"));
            complaint.add("OrderId", order.get("id"));
            complaint.addProperty("ComplaintDate", java.time.LocalDateTime.now().withNano(0).toString());
            complaint.addProperty("ComplainType", text(body, "OrderFrom"));
            complaint.addProperty("Comments", text(body, "Comments"));
            complaint.addProperty("SolvedDate", "");
            StandInServer.store().add("complaints", complaint);
            return new StandInServer.Reply(200, id);
        });
        StandInServer.route("POST", "api/Fetch/GetCutomerListForApp", request -> {
            JsonObject body = request.json().getAsJsonObject();
            int merchant = intField(body, "merchantId");
            Map<String, JsonObject> customers = new java.util.LinkedHashMap<>();
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("merchantId").getAsInt() != merchant) continue;
                String mobile = order.getAsJsonObject("courierAddressContactInfo").get("mobile").getAsString();
                JsonObject customer = customers.computeIfAbsent(mobile, m -> customer(order.get("customerName").getAsString(), m));
                customer.addProperty("totalOrder", customer.get("totalOrder").getAsInt() + 1);
            }
            for (JsonElement element : StandInServer.store().list("leadCustomers")) {
                JsonObject lead = element.getAsJsonObject();
                if (lead.get("merchantId").getAsInt() == merchant) customers.putIfAbsent(text(lead, "mobile"), customer(text(lead, "customerName"), text(lead, "mobile")));
            }
            List<JsonObject> all = new ArrayList<>(customers.values());
            int index = intField(body, "index");
            int count = intField(body, "count");
            JsonArray page = new JsonArray();
            for (int i = index; i < all.size() && (count <= 0 || i < index + count); i++) page.add(all.get(i));
            return new StandInServer.Reply(200, StandInServer.generic(page, "Success", false));
        });
        StandInServer.route("POST", "api/Entry/AddOwnPhoneBook", request -> {
            JsonArray saved = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                entry.addProperty("ownPhoneBookId", StandInServer.store().list("phonebook").size() + 1);
                StandInServer.store().add("phonebook", entry);
                saved.add(entry);
            }
            return new StandInServer.Reply(200, StandInServer.generic(saved, "Success", false));
        });
        // The merchant's phonebook groups (seed.json `phonebookGroups`, and those it adds) and the
        // numbers it puts in them (kept in "phonebookGroupNumbers").
        StandInServer.route("GET", "api/Fetch/GetMyPhoneBookGroup/(\\d+)", request -> {
            JsonArray groups = new JsonArray();
            for (JsonElement element : StandInServer.store().list("phonebookGroups")) {
                if (text(element.getAsJsonObject(), "courierUserId").equals(request.pathParams.get(0))) groups.add(element);
            }
            return new StandInServer.Reply(200, StandInServer.generic(groups, "Success", false));
        });
        StandInServer.route("POST", "api/Entry/AddPhoneBookGroup", request -> {
            JsonArray saved = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject group = element.getAsJsonObject().deepCopy();
                group.addProperty("phoneBookGroupId", StandInServer.store().list("phonebookGroups").size() + 1);
                StandInServer.store().add("phonebookGroups", group);
                saved.add(group);
            }
            return new StandInServer.Reply(200, StandInServer.generic(saved, "Success", false));
        });
        StandInServer.route("POST", "api/Entry/AddNumnerInGroup", request -> {
            JsonArray numbers = request.json().getAsJsonArray();
            for (JsonElement element : numbers) StandInServer.store().add("phonebookGroupNumbers", element.getAsJsonObject());
            return new StandInServer.Reply(200, StandInServer.generic(numbers.size(), "Success", false));
        });
        // The SMS share: the SMS a merchant has left (purchased, seed.json `purchasedSms`, less
        // those logged) and the log of what was sent.
        StandInServer.route("GET", "api/Fetch/GetPurchasedSMSInfo/(\\d+)", request -> {
            String user = request.pathParams.get(0);
            int left = 0;
            for (JsonElement element : StandInServer.store().list("purchasedSms")) {
                if (text(element.getAsJsonObject(), "courierUserId").equals(user)) left += element.getAsJsonObject().get("smsPurchased").getAsInt();
            }
            for (JsonElement element : StandInServer.store().list("customerSmsLogs")) {
                if (text(element.getAsJsonObject(), "courierUserId").equals(user) && "sms".equals(text(element.getAsJsonObject(), "smsType"))) left--;
            }
            JsonObject count = new JsonObject();
            count.addProperty("smsLeft", left);
            JsonArray counts = new JsonArray();
            counts.add(count);
            return new StandInServer.Reply(200, StandInServer.generic(counts, "Success", false));
        });
        StandInServer.route("POST", "api/Entry/AddCustomerSMSLog", request -> {
            JsonArray saved = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray()) {
                StandInServer.store().add("customerSmsLogs", element.getAsJsonObject());
                saved.add(element);
            }
            return new StandInServer.Reply(200, StandInServer.generic(saved, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetPriceList/(\\d+)/(\\d+)", request -> {
            JsonArray prices = new JsonArray();
            for (JsonElement element : StandInServer.store().list("priceList")) {
                JsonObject price = element.getAsJsonObject();
                if (text(price, "districtId").equals(request.pathParams.get(0)) && text(price, "deliveryRangeId").equals(request.pathParams.get(1))) prices.add(price);
            }
            return new StandInServer.Reply(200, StandInServer.generic(prices, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/GetOrderTrackingNew/([^/]+)", request -> {
            String orderId = text(request.json().getAsJsonObject(), "courierOrderId");
            JsonObject order = StandInServer.store().find("courierOrders", "courierOrdersId", orderId);
            JsonObject tracking = StandInServer.store().find("orderTracking", "courierOrdersId", orderId);
            JsonObject orderModel = new JsonObject();
            if (order != null) {
                orderModel.addProperty("courierOrdersId", orderId);
                orderModel.add("collectionName", order.getAsJsonObject("courierOrderInfo").get("collectionName"));
                orderModel.add("merchantId", order.get("merchantId"));
            }
            Map<String, Object> model = new HashMap<>();
            model.put("courierOrdersViewModel", orderModel);
            model.put("orderTrackingGroupViewModel", tracking != null ? tracking.getAsJsonArray("steps") : new JsonArray());
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetCustomerOrders/([^/]+)", request -> {
            String mobile = request.pathParams.get(0);
            JsonArray orders = new JsonArray();
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject contact = element.getAsJsonObject().getAsJsonObject("courierAddressContactInfo");
                if (mobile.equals(contact.get("mobile").getAsString())) orders.add(element);
            }
            Map<String, Object> model = new HashMap<>();
            model.put("totalCount", orders.size());
            model.put("courierOrderViewModel", orders);
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/LoadCourierOrderAmountDetailsV2", request -> {
            JsonObject body = request.json().getAsJsonObject();
            int billing = body.has("status") && !body.get("status").isJsonNull() ? body.get("status").getAsInt() : -1;
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            double delivery = 0;
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                String paid = order.has("serviceBillingStatus") ? text(order, "serviceBillingStatus") : "Unpaid";
                if (!matches(order, body) || (billing == 0 && !paid.equals("Unpaid")) || (billing == 1 && !paid.equals("Paid"))) continue;
                JsonObject price = order.getAsJsonObject("courierPrice");
                JsonObject row = new JsonObject();
                row.add("customerName", order.get("customerName"));
                row.add("courierOrdersId", order.get("courierOrdersId"));
                row.add("status", order.get("status"));
                row.addProperty("serviceBillingStatus", paid);
                for (String charge : new String[]{"collectionAmount", "deliveryCharge", "codCharge", "breakableCharge", "collectionCharge", "returnCharge"}) {
                    row.addProperty(charge, price.has(charge) ? price.get(charge).getAsDouble() : 0);
                }
                double amount = row.get("deliveryCharge").getAsDouble() + row.get("codCharge").getAsDouble() + row.get("breakableCharge").getAsDouble()
                        + row.get("collectionCharge").getAsDouble() + row.get("returnCharge").getAsDouble();
                row.addProperty("totalAmount", amount);
                rows.add(row);
                total += amount;
                delivery += row.get("deliveryCharge").getAsDouble();
            }
            int index = intField(body, "index");
            int count = intField(body, "count");
            JsonArray page = new JsonArray();
            for (int i = index; i < rows.size() && (count <= 0 || i < index + count); i++) page.add(rows.get(i));
            Map<String, Object> model = new HashMap<>();
            model.put("totalData", rows.size());
            model.put("totalAmount", total);
            model.put("totalAmountOnlyDelivery", delivery);
            model.put("totalAmountDeliveryTakaCollection", total - delivery);
            model.put("totalDataCount", rows.size());
            model.put("courierOrderAmountDetails", page);
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("GET", "api/account/reports/GetDtAllDeliveredOrdersAccounting/(\\d+)", request -> {
            int merchant = Integer.parseInt(request.pathParams.get(0));
            JsonArray payable = new JsonArray();
            int collected = 0;
            int charges = 0;
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("merchantId").getAsInt() != merchant || !"delivered".equals(text(order, "dashboardStatusGroup"))
                        || !"COD".equals(text(order.getAsJsonObject("courierOrderInfo"), "paymentType"))) continue;
                JsonObject price = order.getAsJsonObject("courierPrice");
                int amount = price.get("collectionAmount").getAsInt();
                int charge = price.get("deliveryCharge").getAsInt() + (price.has("codCharge") ? price.get("codCharge").getAsInt() : 0);
                JsonObject row = new JsonObject();
                row.add("OrderCode", order.get("courierOrdersId"));
                row.addProperty("CollectedAmount", amount);
                row.addProperty("DeliveryCharge", price.get("deliveryCharge").getAsInt());
                row.addProperty("CODCharge", charge - price.get("deliveryCharge").getAsInt());
                row.addProperty("TotalCharge", charge);
                row.addProperty("MerchantPayable", amount - charge);
                payable.add(row);
                collected += amount;
                charges += charge;
            }
            JsonObject unpaid = new JsonObject();
            unpaid.addProperty("TotalCollectedAmount", collected);
            unpaid.addProperty("TotalCodServiceCharge", charges);
            unpaid.addProperty("NetAdjustedAmount", collected - charges);
            unpaid.addProperty("TotalMerchantPayable", collected - charges);
            unpaid.addProperty("PayableOrderCount", payable.size());
            unpaid.addProperty("TotalOrderCount", payable.size());
            unpaid.add("PayableOrders", payable);
            return new StandInServer.Reply(200, unpaid);
        });
        StandInServer.route("GET", "api/Fetch/GetPickupLocationsWithAcceptedOrderCount/(\\d+)", request -> {
            JsonArray mine = new JsonArray();
            for (JsonElement location : StandInServer.store().list("pickupLocations")) {
                if (text(location.getAsJsonObject(), "courierUserId").equals(request.pathParams.get(0))) mine.add(location);
            }
            return new StandInServer.Reply(200, StandInServer.generic(mine, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/GetDeliveredReturnedCountWiseDetails", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String group = "returned".equals(text(body, "Type")) ? "returned" : "delivered";
            JsonArray orders = new JsonArray();
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                String day = order.getAsJsonObject("courierOrderDateDetails").get("orderDate").getAsString().substring(0, 10);
                if (order.get("merchantId").getAsInt() != intField(body, "MerchantId") || !group.equals(text(order, "dashboardStatusGroup"))
                        || day.compareTo(text(body, "FromDate")) < 0 || day.compareTo(text(body, "ToDate")) > 0) continue;
                JsonObject row = new JsonObject();
                row.add("courierOrdersId", order.get("courierOrdersId"));
                row.add("orderDate", order.getAsJsonObject("courierOrderDateDetails").get("orderDate"));
                row.add("customerName", order.get("customerName"));
                row.add("mobile", order.getAsJsonObject("courierAddressContactInfo").get("mobile"));
                row.addProperty("statusNameEng", group);
                row.add("merchantId", order.get("merchantId"));
                row.add("collectionName", order.getAsJsonObject("courierOrderInfo").get("collectionName"));
                orders.add(row);
            }
            return new StandInServer.Reply(200, StandInServer.generic(orders, "Success", false));
        });
        StandInServer.route("GET", "api/alert/specialnotes/([^/]+)", request -> {
            JsonArray notes = new JsonArray();
            for (JsonElement element : StandInServer.store().list("specialNotes")) {
                if (request.pathParams.get(0).equals(element.getAsJsonObject().get("CourierOrderId").getAsString())) notes.add(element);
            }
            return new StandInServer.Reply(200, notes);
        });
        StandInServer.route("GET", "api/Complain/GetAllCommentsDTComplainForApp/(\\d+)/(\\d+)", request -> {
            JsonArray comments = new JsonArray();
            for (JsonElement element : StandInServer.store().list("complaints")) {
                JsonObject complaint = element.getAsJsonObject();
                if (!complaint.get("OrderId").getAsString().equals(request.pathParams.get(0))) continue;
                JsonObject comment = new JsonObject();
                comment.add("BookingCode", complaint.get("OrderId"));
                comment.addProperty("CommentedBy", "Merchant");
                comment.add("Comments", complaint.get("Comments"));
                comment.add("UpdatedOn", complaint.get("ComplaintDate"));
                comments.add(comment);
            }
            return new StandInServer.Reply(200, comments);
        });
        StandInServer.route("GET", "api/Fetch/GetBreakableCharge", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("breakableCharge").get(0), "Success", false)));
        StandInServer.route("PUT", "api/Update/UpdateBulkStatus", request -> {
            int changed = 0;
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (StandInServer.store().find("courierOrders", "courierOrdersId", text(item, "deliveryOrdersId")) == null) continue;
                StandInServer.store().add("bulkStatus", item.deepCopy());
                changed++;
            }
            return new StandInServer.Reply(200, StandInServer.generic(changed, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetWeightRange", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("chargeWeightRanges"), "Success", false)));
        StandInServer.route("PUT", "api/Update/UpdateCourierOrdersAppV2/([^/]+)", request -> {
            JsonObject order = StandInServer.store().find("courierOrders", "courierOrdersId", request.pathParams.get(0));
            if (order == null) return new StandInServer.Reply(200, StandInServer.generic(null, "অর্ডার পাওয়া যায়নি", true));
            JsonObject body = request.json().getAsJsonObject();
            copy(body, "customerName", order);
            for (String key : new String[]{"mobile", "otherMobile", "address"}) copy(body, key, order.getAsJsonObject("courierAddressContactInfo"));
            copy(body, "collectionName", order.getAsJsonObject("courierOrderInfo"));
            copy(body, "collectionAmount", order.getAsJsonObject("courierPrice"));
            Map<String, Object> model = new HashMap<>();
            model.put("courierOrdersId", request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("PUT", "api/Update/UpdateOrderHistory/([^/]+)", request -> {
            JsonObject order = StandInServer.store().find("courierOrders", "courierOrdersId", request.pathParams.get(0));
            if (order == null) return new StandInServer.Reply(200, StandInServer.generic(null, "অর্ডার পাওয়া যায়নি", true));
            JsonObject body = request.json().getAsJsonObject();
            StandInServer.store().add("orderHistory", body.deepCopy());
            if (body.get("status").getAsInt() == 2) order.addProperty("buttonFlag", false);
            Map<String, Object> model = new HashMap<>();
            model.put("courierOrderId", request.pathParams.get(0));
            model.put("status", body.get("status").getAsInt());
            model.put("comment", text(body, "comment"));
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetDTOrderGenericLimit", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("orderGenericLimit").get(0), "Success", false)));
        StandInServer.route("POST", "api/Order/AddExchangedOrder", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Map<String, Object> answer = new HashMap<>();
            boolean known = StandInServer.store().find("courierOrders", "courierOrdersId", text(body, "orderId")) != null;
            if (known) StandInServer.store().add("exchangedOrders", body.deepCopy());
            answer.put("isSuccess", known);
            answer.put("message", known ? "এক্সচেঞ্জ অর্ডার সফল হয়েছে" : "অর্ডার পাওয়া যায়নি");
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "api/Entry/CreatePodForCourierMerchant", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String orderId = text(body, "courierOrderId");
            if (StandInServer.store().find("courierOrders", "courierOrdersId", orderId) == null)
                return new StandInServer.Reply(200, StandInServer.generic(null, "অর্ডার পাওয়া যায়নি", true));
            JsonObject pod = StandInServer.store().find("pods", "courierOrderId", orderId);
            if (pod == null) {
                pod = StandInServer.store().list("podCouriers").get(0).getAsJsonObject().deepCopy();
                pod.addProperty("courierOrderId", orderId);
                pod.addProperty("podNumber", "POD" + (StandInServer.store().list("pods").size() + 1) + orderId.replaceAll("\\D", ""));
                StandInServer.store().add("pods", pod);
            }
            return new StandInServer.Reply(200, StandInServer.generic(pod, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/GetCutomerWiseOrdersDetailsForApp", request -> {
            String mobile = text(request.json().getAsJsonObject(), "Mobile");
            JsonArray orders = new JsonArray();
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                JsonObject contact = order.getAsJsonObject("courierAddressContactInfo");
                if (!mobile.equals(text(contact, "mobile"))) continue;
                JsonObject row = new JsonObject();
                row.add("courierOrdersId", order.get("courierOrdersId"));
                row.addProperty("podNumber", order.has("podNumber") ? text(order, "podNumber") : "");
                String date = text(order.getAsJsonObject("courierOrderDateDetails"), "orderDate");
                row.addProperty("orderDate", date.contains(".") ? date : date + ".000");
                row.add("address", contact.get("address"));
                orders.add(row);
            }
            return new StandInServer.Reply(200, StandInServer.generic(orders, "Success", false));
        });
        StandInServer.route("GET", "api/Dashboard/GetGaltaTor/(\\d+)", request -> {
            int merchant = Integer.parseInt(request.pathParams.get(0));
            JsonArray collected = new JsonArray();
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("merchantId").getAsInt() != merchant) continue;
                JsonObject tracking = StandInServer.store().find("orderTracking", "courierOrdersId", text(order, "courierOrdersId"));
                if (tracking == null) continue;
                for (JsonElement step : tracking.getAsJsonArray("steps")) {
                    JsonObject pickup = step.getAsJsonObject();
                    if (pickup.get("statusGroupId").getAsInt() != 2) continue;
                    JsonObject row = new JsonObject();
                    row.add("id", order.get("id"));
                    row.add("courierOrderId", order.get("courierOrdersId"));
                    row.add("orderDate", order.getAsJsonObject("courierOrderDateDetails").get("orderDate"));
                    row.add("status", pickup.get("status"));
                    row.add("postedOn", pickup.get("trackingDate"));
                    row.addProperty("merchantId", merchant);
                    row.add("hubName", pickup.getAsJsonObject("subTrackingShipmentName").get("name"));
                    collected.add(row);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(collected, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetReturnOrders/(\\d+)/(\\d+)/(\\d+)", request -> {
            int merchant = Integer.parseInt(request.pathParams.get(0));
            int index = Integer.parseInt(request.pathParams.get(1));
            int count = Integer.parseInt(request.pathParams.get(2));
            Map<String, Integer> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("merchantId").getAsInt() != merchant || !"returned".equals(text(order, "dashboardStatusGroup"))) continue;
                String day = text(order.getAsJsonObject("courierOrderDateDetails"), "orderDate").substring(0, 10);
                days.merge(day, 1, Integer::sum);
            }
            JsonArray page = new JsonArray();
            int i = 0;
            for (Map.Entry<String, Integer> day : days.entrySet()) {
                if (i++ < index || page.size() >= count) continue;
                JsonObject row = new JsonObject();
                row.addProperty("date", day.getKey() + "T00:00:00");
                row.addProperty("order", day.getValue());
                page.add(row);
            }
            return new StandInServer.Reply(200, StandInServer.generic(page, "Success", false));
        });
        // The route is only a straight line from the start point to the end point, written as one
        // polyline with two points; the real route API follows the road network between them, so
        // the route it gives usually has many more points. This stub also ignores the path segment
        // after "route/", and its answer holds nothing but the geometry.
        StandInServer.route("GET", "v1/api/route/[^/]+/([^;/]+);([^/]+)", request -> {
            StringBuilder geometry = new StringBuilder();
            long[] last = {0, 0};
            for (String point : request.pathParams) {
                String[] lngLat = point.split(",");
                long lat = Math.round(Double.parseDouble(lngLat[1]) * 1e5);
                long lng = Math.round(Double.parseDouble(lngLat[0]) * 1e5);
                encode(geometry, lat - last[0]);
                encode(geometry, lng - last[1]);
                last[0] = lat;
                last[1] = lng;
            }
            JsonObject route = new JsonObject();
            route.addProperty("geometry", geometry.toString());
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject answer = new JsonObject();
            answer.add("routes", routes);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "omni/1/scenarios", request -> {
            JsonObject scenario = request.json().getAsJsonObject();
            scenario.addProperty("key", "scenario-" + (StandInServer.store().list("viberScenarios").size() + 1));
            StandInServer.store().add("viberScenarios", scenario);
            return new StandInServer.Reply(200, scenario);
        });
        StandInServer.route("POST", "omni/1/advanced", request -> {
            JsonObject message = request.json().getAsJsonObject();
            String bulkId = "bulk-" + (StandInServer.store().list("viberMessages").size() + 1);
            message.addProperty("bulkId", bulkId);
            StandInServer.store().add("viberMessages", message);
            JsonArray sent = new JsonArray();
            for (JsonElement destination : message.getAsJsonArray("destinations")) {
                JsonObject status = new JsonObject();
                status.add("to", destination.getAsJsonObject().get("to"));
                status.addProperty("status", "PENDING");
                sent.add(status);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("bulkId", bulkId);
            answer.add("messages", sent);
            return new StandInServer.Reply(200, answer);
        });
    }

    /** Appends [delta] (in 1e-5 degrees) in the encoded polyline form: 5-bit chunks, low first, each plus 63. */
    private static void encode(StringBuilder out, long delta) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    /** The asked page (index, count) of [matches] with their total and collected amount. */
    private static Map<String, Object> page(List<JsonObject> matches, JsonObject body, double collection) {
        int index = intField(body, "index");
        int count = intField(body, "count");
        JsonArray page = new JsonArray();
        for (int i = index; i < matches.size() && (count <= 0 || i < index + count); i++) page.add(matches.get(i));
        Map<String, Object> model = new HashMap<>();
        model.put("totalCount", matches.size());
        model.put("adTotalCollectionAmount", collection);
        model.put("courierOrderViewModel", page);
        return model;
    }

    /** The merchant's own orders, in the asked status groups, dates (inclusive) and search text. */
    /** Sets [key] of [to] to the request's value, when the request gives one. */
    private static void copy(JsonObject body, String key, JsonObject to) {
        if (body.has(key) && !body.get(key).isJsonNull()) to.add(key, body.get(key));
    }

    private static boolean matches(JsonObject order, JsonObject body) {
        if (order.get("merchantId").getAsInt() != intField(body, "courierUserId")) return false;
        JsonArray groups = body.has("statusGroup") ? body.getAsJsonArray("statusGroup") : new JsonArray();
        boolean anyGroup = groups.size() == 0;
        for (JsonElement group : groups) {
            String value = group.getAsString();
            if (value.equals(NO_STATUS) || value.equals(order.get("dashboardStatusGroup").getAsString())) anyGroup = true;
        }
        if (!anyGroup) return false;
        String day = order.getAsJsonObject("courierOrderDateDetails").get("orderDate").getAsString().substring(0, 10);
        String from = text(body, "fromDate");
        String to = text(body, "toDate");
        if (!from.isEmpty() && !from.equals(NO_DATE) && day.compareTo(from) < 0) return false;
        if (!to.isEmpty() && !to.equals(NO_DATE) && day.compareTo(to) > 0) return false;
        JsonObject contact = order.getAsJsonObject("courierAddressContactInfo");
        String mobile = text(body, "mobile");
        if (!mobile.isEmpty() && !mobile.equals(contact.get("mobile").getAsString())
                && !mobile.equals(contact.get("otherMobile").getAsString())) return false;
        String orderIds = text(body, "orderIds");
        if (!orderIds.isEmpty() && !orderIds.equalsIgnoreCase(order.get("courierOrdersId").getAsString())) return false;
        String name = text(body, "collectionName").toLowerCase();
        if (!name.isEmpty() && !order.get("customerName").getAsString().toLowerCase().contains(name)
                && !order.getAsJsonObject("courierOrderInfo").get("collectionName").getAsString().toLowerCase().contains(name)) return false;
        String orderType = text(body, "orderType");
        return orderType.isEmpty() || orderType.equals(order.getAsJsonObject("courierOrderInfo").get("orderType").getAsString());
    }

    private static JsonObject customer(String name, String mobile) {
        JsonObject customer = new JsonObject();
        customer.addProperty("customerName", name);
        customer.addProperty("mobile", mobile);
        customer.addProperty("totalOrder", 0);
        return customer;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static int intField(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
    }
}
