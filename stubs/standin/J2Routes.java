// Stand-in for the app's servers: the dashboard's figures (app.dashboard.DashboardService),
// counted from the store's orders ("courierOrders", which J3Routes lists) by the status groups
// of seed.json (a group without a status filter counts them all), and the charge calculator's
// weight ranges and charges (app.evdenor.ChargeCalculatorService) and COD charges inside and outside
// Dhaka ("deliveryChargeInfo", one entry) from seed.json; add order
// (app.api2.ApiService): the district, thana and area lists (seed "districts", linked by
// parentId), a location's weight ranges with delivery types and charges ("areaDeliveryCharges",
// by districtId, 0 for every other district), the collection time slots, and the posted order,
// kept with the orders as placed, a customer by mobile (from the orders or seed "customers") and
// the locations of a list of ids; quick booking: a merchant's booking requests of a date range
// ("quickOrders") and a new request or a request's new slot, kept there with the slot's name; the
// dashboard's OTP check against the code kept in "otps"; a voucher code (seed "vouchers"); the
// merchant's PoH advance (seed "pohEligibility"); the merchant's offer (seed "offerCharges") and a
// location and weight's special services (seed "specialServices"); on order success, whether the
// merchant's COD offer limits are exceeded (seed "codOfferLimits"); the packaging choices (seed
// "packagingCharges"); whether PoH applies to a customer (seed "pohApplicable"); a location status
// (the service's updateLocation), kept in "locationStatuses".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class J2Routes {

    private J2Routes() {
    }

    static void register() {
        StandInServer.route("POST", "api/Dashboard/GetOrderCountByStatusGroupV3", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String merchant = text(body, "courierUserId");
            String from = text(body, "fromDate");
            String to = text(body, "toDate");
            JsonArray figures = new JsonArray();
            for (JsonElement element : StandInServer.store().list("dashboardStatusGroups")) {
                JsonObject group = element.getAsJsonObject();
                int count = 0;
                for (JsonElement o : StandInServer.store().list("courierOrders")) {
                    JsonObject order = o.getAsJsonObject();
                    String date = day(order);
                    if (text(order, "merchantId").equals(merchant)
                            && (text(group, "statusFilter").isEmpty() || text(order, "dashboardStatusGroup").equals(text(group, "statusFilter")))
                            && (from.isEmpty() || date.compareTo(from) >= 0)
                            && (to.isEmpty() || date.compareTo(to) <= 0)) {
                        count++;
                    }
                }
                JsonObject figure = group.deepCopy();
                figure.addProperty("count", count);
                figures.add(figure);
            }
            return new StandInServer.Reply(200, StandInServer.generic(figures, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetChargeCalculatorWeightRange", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("chargeWeightRanges"), "Success", false)));
        StandInServer.route("GET", "api/Fetch/GetChargeCalculation/([^/]+)/([^/]+)", request -> {
            for (JsonElement element : StandInServer.store().list("deliveryCharges")) {
                JsonObject charge = element.getAsJsonObject();
                if (text(charge, "weight").equals(request.pathParams.get(0)) && text(charge, "deliveryRangeId").equals(request.pathParams.get(1))) {
                    return new StandInServer.Reply(200, StandInServer.generic(charge.get("charge"), "Success", false));
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(null, "No charge for this weight", true));
        });
        StandInServer.route("GET", "api/Dashboard/GetDeliveryChargeCalInfo", request -> {
            JsonArray info = StandInServer.store().list("deliveryChargeInfo");
            return new StandInServer.Reply(200, StandInServer.generic(info.size() == 0 ? null : info.get(0), "Success", false));
        });
        // Every location (districts, their thanas and areas), as the app stores them all.
        StandInServer.route("GET", "api/Fetch/LoadAllDistricts", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("districts"), "Success", false)));
        StandInServer.route("GET", "api/Fetch/LoadAllDistrictsById/(\\d+)", request -> children(request.pathParams.get(0)));
        // The locations of the posted ids ([{districtId}]), in the order asked, those known.
        StandInServer.route("POST", "api/Fetch/LoadAllDistrictsByIds", request -> {
            JsonArray list = new JsonArray();
            if (request.json().isJsonArray()) {
                for (JsonElement wanted : request.json().getAsJsonArray()) {
                    JsonObject found = StandInServer.store().find("districts", "districtId", text(wanted.getAsJsonObject(), "districtId"));
                    if (found != null) list.add(found);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
        });
        // A customer by mobile: the last order for the number (its name, address and location, the
        // count of such orders), else the seed's "customers"; none is an error.
        StandInServer.route("GET", "api/Dashboard/GetCustomerInfoByMobile/V1/([^/]+)", request -> {
            String mobile = request.pathParams.get(0);
            JsonObject info = StandInServer.store().find("customers", "mobile", mobile);
            info = info == null ? null : info.deepCopy();
            int placed = 0;
            for (JsonElement element : StandInServer.store().list("courierOrders")) {
                JsonObject contact = element.getAsJsonObject().getAsJsonObject("courierAddressContactInfo");
                if (!text(contact, "mobile").equals(mobile)) continue;
                if (info == null) info = new JsonObject();
                info.add("customerName", element.getAsJsonObject().get("customerName"));
                for (String name : new String[] {"address", "districtId", "thanaId", "areaId"}) {
                    if (contact.has(name)) info.add(name, contact.get(name));
                }
                placed++;
            }
            if (info == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "No customer", true));
            }
            info.addProperty("totalOrder", (info.has("totalOrder") ? info.get("totalOrder").getAsInt() : 0) + placed);
            info.addProperty("onProcess", (info.has("onProcess") ? info.get("onProcess").getAsInt() : 0) + placed);
            return new StandInServer.Reply(200, StandInServer.generic(info, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/DeliveryChargeDetailsAreaWise", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String district = text(body, "districtId");
            JsonArray own = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonElement element : StandInServer.store().list("areaDeliveryCharges")) {
                String id = text(element.getAsJsonObject(), "districtId");
                if (id.equals(district)) own.add(element);
                else if (id.equals("0")) others.add(element);
            }
            return new StandInServer.Reply(200, StandInServer.generic(own.size() > 0 ? own : others, "Success", false));
        });
        StandInServer.route("POST", "api/Fetch/GetCollectionTimeSlotByTime", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("collectionTimeSlots"), "Success", false)));
        StandInServer.route("PUT", "api/Update/UpdateLocation", request -> {
            if (!request.json().isJsonObject()) {
                return new StandInServer.Reply(400, StandInServer.generic(null, "No status", true));
            }
            StandInServer.store().add("locationStatuses", request.json().getAsJsonObject());
            return new StandInServer.Reply(200, StandInServer.generic(1, "Success", false));
        });
        StandInServer.route("POST", "api/Order/AddOrder", request -> {
            if (!request.json().isJsonObject()) {
                return new StandInServer.Reply(400, StandInServer.generic(null, "No order", true));
            }
            JsonObject order = request.json().getAsJsonObject();
            int id = StandInServer.store().nextId("courierOrders", "id", 70001);
            String orderId = "DT-" + id;
            String today = java.time.LocalDate.now().toString();
            double delivery = order.has("deliveryCharge") ? order.get("deliveryCharge").getAsDouble() : 0;
            double cod = order.has("pricePolicyAccountCodCharge") ? order.get("pricePolicyAccountCodCharge").getAsDouble() : 0;
            // Kept in the shape of the seed's orders, placed today.
            JsonObject kept = new JsonObject();
            kept.addProperty("id", id);
            kept.add("merchantId", order.get("merchantId"));
            kept.addProperty("courierOrdersId", orderId);
            kept.addProperty("customerName", text(order, "customerName"));
            kept.addProperty("status", "অর্ডার প্লেসড");
            kept.addProperty("dashboardStatusGroup", "order-placed");
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", text(order, "mobile"));
            contact.addProperty("otherMobile", "");
            for (String name : new String[] {"address", "districtId", "thanaId", "areaId"}) contact.add(name, order.get(name));
            kept.add("courierAddressContactInfo", contact);
            JsonObject info = new JsonObject();
            info.addProperty("paymentType", text(order, "paymentType"));
            info.addProperty("orderType", text(order, "orderType"));
            info.addProperty("collectionName", "");
            kept.add("courierOrderInfo", info);
            JsonObject dates = new JsonObject();
            dates.addProperty("orderDate", java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            kept.add("courierOrderDateDetails", dates);
            JsonObject price = new JsonObject();
            price.add("collectionAmount", order.get("collectionAmount"));
            price.addProperty("deliveryCharge", delivery);
            price.addProperty("codCharge", cod);
            price.addProperty("totalServiceCharge", delivery + cod);
            kept.add("courierPrice", price);
            kept.addProperty("buttonFlag", true);
            kept.addProperty("editButtonFlag", true);
            StandInServer.store().add("courierOrders", kept);
            JsonObject booked = new JsonObject();
            booked.addProperty("id", id);
            booked.addProperty("courierOrdersId", orderId);
            booked.addProperty("customerName", text(order, "customerName"));
            booked.addProperty("mobile", text(order, "mobile"));
            booked.add("collectionAmount", order.get("collectionAmount"));
            booked.addProperty("deliveryCharge", delivery);
            booked.addProperty("codCharge", cod);
            booked.addProperty("totalServiceCharge", delivery + cod);
            booked.addProperty("orderDate", today);
            return new StandInServer.Reply(200, StandInServer.generic(booked, "Success", false));
        });
        // The dashboard's OTP check: Data 1 when the code matches the last one sent to the number
        // (SendOtpProcess keeps it in "otps"), else 0.
        StandInServer.route("GET", "Recover/CheckOTP/([^/]+)/([^/]+)", request -> {
            JsonObject otp = StandInServer.store().find("otps", "mobile", request.pathParams.get(0));
            boolean match = otp != null && text(otp, "code").equals(request.pathParams.get(1));
            JsonObject body = new JsonObject();
            body.addProperty("MessageCode", 200);
            body.addProperty("MessageText", match ? "Success" : "Wrong OTP");
            body.addProperty("Data", match ? 1 : 0);
            return new StandInServer.Reply(200, body);
        });
        StandInServer.route("POST", "api/Bondhu/GetMerchantQuickOrders", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String from = text(body, "fromDate");
            String to = text(body, "toDate");
            JsonArray list = new JsonArray();
            for (JsonElement element : StandInServer.store().list("quickOrders")) {
                JsonObject quick = element.getAsJsonObject();
                String date = text(quick, "requestDate");
                date = date.substring(0, Math.min(10, date.length()));
                if (text(quick, "courierUserId").equals(text(body, "merchantId"))
                        && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                    list.add(quick);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
        });
        StandInServer.route("POST", "api/Entry/AddOrderRequest", request -> {
            if (!request.json().isJsonObject()) {
                return new StandInServer.Reply(400, StandInServer.generic(null, "No request", true));
            }
            JsonObject quick = request.json().getAsJsonObject().deepCopy();
            quick.addProperty("orderRequestId", 9001 + StandInServer.store().list("quickOrders").size());
            quick.addProperty("requestDate", java.time.LocalDate.now().toString());
            quick.addProperty("status", 0);
            quick.addProperty("collectionTimeSlot", slotName(text(quick, "collectionTimeSlotId")));
            StandInServer.store().add("quickOrders", quick);
            return new StandInServer.Reply(200, StandInServer.generic(quick, "Success", false));
        });
        StandInServer.route("DELETE", "api/QuickOrder/DeleteOrderRequest/(\\d+)", request -> {
            int id = Integer.parseInt(request.pathParams.get(0));
            JsonArray kept = StandInServer.store().list("quickOrders");
            for (int i = 0; i < kept.size(); i++) {
                if (text(kept.get(i).getAsJsonObject(), "orderRequestId").equals(String.valueOf(id))) {
                    kept.remove(i);
                    return new StandInServer.Reply(200, StandInServer.generic(id, "Success", false));
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(null, "No request", true));
        });
        StandInServer.route("PUT", "api/QuickOrder/UpdateMultipleTimeSlot", request -> {
            int updated = 0;
            for (JsonElement change : request.json().getAsJsonArray()) {
                String id = text(change.getAsJsonObject(), "orderRequestId");
                for (JsonElement element : StandInServer.store().list("quickOrders")) {
                    JsonObject quick = element.getAsJsonObject();
                    if (text(quick, "orderRequestId").equals(id)) {
                        quick.add("collectionTimeSlotId", change.getAsJsonObject().get("collectionTimeSlotId"));
                        quick.addProperty("collectionTimeSlot", slotName(text(quick, "collectionTimeSlotId")));
                        updated++;
                    }
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(updated, "Success", false));
        });
        // What a merchant may take in advance on a parcel (seed "pohEligibility", by mobile; else none).
        StandInServer.route("GET", "api/Other/MerchantPoHEligibilityCheck/([^/]+)", request -> {
            JsonObject eligibility = StandInServer.store().find("pohEligibility", "mobile", request.pathParams.get(0));
            JsonObject answer = new JsonObject();
            answer.add("NetPayableAmount", eligibility != null ? eligibility.get("NetPayableAmount") : new JsonPrimitive(0));
            return new StandInServer.Reply(200, StandInServer.generic(answer, "", false));
        });
        // A voucher code of seed "vouchers": applied with an empty message, else the message says why.
        StandInServer.route("POST", "api/Voucher/CheckVoucher", request -> {
            String code = text(request.json().getAsJsonObject(), "voucherCode");
            for (JsonElement element : StandInServer.store().list("vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (text(voucher, "voucherCode").equals(code)) {
                    JsonObject applied = voucher.deepCopy();
                    applied.add("deliveryRangeId", request.json().getAsJsonObject().get("deliveryRangeId"));
                    return new StandInServer.Reply(200, StandInServer.generic(applied, "", false));
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(null, "ভাউচার কোডটি সঠিক নয়", true));
        });
        // The merchant's offer (seed "offerCharges", by courierUserId); none is no model.
        StandInServer.route("GET", "api/Settings/GetOfferCharge/(\\d+)", request -> {
            JsonObject offer = StandInServer.store().find("offerCharges", "courierUserId", request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(offer, "", offer == null));
        });
        // Whether the merchant's COD offer limits are exceeded (seed "codOfferLimits"; none is not).
        StandInServer.route("GET", "api/Offer/GetOfferByMerchant/(\\d+)", request -> {
            JsonObject limits = StandInServer.store().find("codOfferLimits", "courierUserId", request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(limits != null ? limits.get("isLimitExceeded") : new JsonPrimitive(false), "", false));
        });
        // The special services (seed "specialServices") of the posted district and weight range.
        StandInServer.route("POST", "api/Fetch/GetSpecialService", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement element : StandInServer.store().list("specialServices")) {
                JsonObject service = element.getAsJsonObject();
                if (text(service, "districtId").equals(text(body, "districtId")) && text(service, "weightRangeId").equals(text(body, "weightRangeId"))) {
                    list.add(service);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
        });
        // Whether PoH applies to a customer's parcels with the merchant (seed "pohApplicable"; none is 0).
        StandInServer.route("GET", "api/Fetch/GetPohApplicable/([^/]+)/(\\d+)", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("pohApplicable", 0);
            for (JsonElement element : StandInServer.store().list("pohApplicable")) {
                JsonObject entry = element.getAsJsonObject();
                if (text(entry, "mobile").equals(request.pathParams.get(0)) && text(entry, "courierUserId").equals(request.pathParams.get(1))) {
                    answer.addProperty("pohApplicable", entry.get("pohApplicable").getAsInt());
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(answer, "Success", false));
        });
        // The packaging choices and their charges (seed "packagingCharges"); "true" lists the active ones only.
        StandInServer.route("GET", "api/Fetch/GetPackagingChargeRange/(true|false)", request -> {
            boolean onlyActive = request.pathParams.get(0).equals("true");
            JsonArray list = new JsonArray();
            for (JsonElement element : StandInServer.store().list("packagingCharges")) {
                if (!onlyActive || element.getAsJsonObject().get("isActive").getAsBoolean()) list.add(element);
            }
            return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
        });
        // The dashboard: the merchant's order a rider accepted (seed "acceptedCourierOrders"; none is no model).
        StandInServer.route("GET", "api/Fetch/GetAcceptedCourierOrders/(\\d+)", request -> {
            JsonObject order = StandInServer.store().find("acceptedCourierOrders", "courierUserId", request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(order, "Success", false));
        });
        // The merchant's current invoice info (seed "merchantInvoiceCurrentInfo", by MerchantID), a bare list.
        StandInServer.route("GET", "api/account/reports/ShowMerchantInvoiceCurrentInfo/(\\d+)", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : StandInServer.store().list("merchantInvoiceCurrentInfo")) {
                if (text(element.getAsJsonObject(), "MerchantID").equals(request.pathParams.get(0))) list.add(element);
            }
            return new StandInServer.Reply(200, list);
        });
        // The merchant's delivered and returned orders of the range, counted from the store's orders.
        StandInServer.route("POST", "api/Fetch/GetDeliveredReturnedCount", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String from = text(body, "FromDate");
            String to = text(body, "ToDate");
            int delivered = 0;
            int returned = 0;
            for (JsonElement o : StandInServer.store().list("courierOrders")) {
                JsonObject order = o.getAsJsonObject();
                String date = day(order);
                if (text(order, "merchantId").equals(text(body, "CourierUserId")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    if (text(order, "dashboardStatusGroup").equals("delivered")) delivered++;
                    if (text(order, "dashboardStatusGroup").equals("returned")) returned++;
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("delivered", delivered);
            counts.addProperty("return", returned);
            int total = delivered + returned;
            counts.addProperty("deliveredPercentage", total == 0 ? 0 : delivered * 100 / total);
            counts.addProperty("returnPercentagee", total == 0 ? 0 : returned * 100 / total);
            JsonArray list = new JsonArray();
            list.add(counts);
            return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
        });
    }

    /** The districts (parent 0), or the thanas of a district, or the areas of a thana. */
    private static StandInServer.Reply children(String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : StandInServer.store().list("districts")) {
            if (text(element.getAsJsonObject(), "parentId").equals(parentId)) list.add(element);
        }
        return new StandInServer.Reply(200, StandInServer.generic(list, "Success", false));
    }

    /** The day (yyyy-MM-dd) an order was placed. */
    private static String day(JsonObject order) {
        return text(order.getAsJsonObject("courierOrderDateDetails"), "orderDate").substring(0, 10);
    }

    /** The name of a collection time slot (seed "collectionTimeSlots"), or "". */
    private static String slotName(String id) {
        JsonObject slot = StandInServer.store().find("collectionTimeSlots", "collectionTimeSlotId", id);
        return slot == null ? "" : text(slot, "slotName");
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
