// Stand-in for the app's servers: the merchant's payments (app.api2.ReportService): the
// paid payments' list from the store's "payments" and each payment's orders from its
// "paymentOrders" (seed.json), each kept with its merchant; the balance load: the merchant's advance
// balance and, for an amount, its service charge and the balance after adjustment (the store's
// "merchantBalances"); bill pay's history (the store's "billPayHistory") and the unpaid service
// charges by month ("serviceBillReceivables"); Insta-COD (app.api2
// .ApiService's InstantCod calls): the SA counters ("instaCodCounters"), the SA COD charges
// ("saCodCharges"), the orders booked (kept in "instantCodOrders"), the receipt check against them
// and the merchant's collection summary from them; a daily invoice's delivered orders ("invoiceOrders")
// with the totals made from them; instant payment's activation: the payment cycle and bKash number
// kept on the merchant's record ("merchants") and its status read from it; the payment type: the
// schedules offered ("paymentModeMessages") and the one chosen, kept on the merchant's record.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J4Routes {

    private J4Routes() {
    }

    static void register() {
        registerBalance();
        registerPaymentRequest();
        registerBillPay();
        registerInstaCod();
        registerInvoices();
        registerInstantPayment();
        registerPaymentType();
        registerBalanceHistory();
        StandInServer.route("GET", "api/account/reports/GetDTMerchantPaidChequeList/([^/]+)", request -> {
            JsonArray payments = new JsonArray();
            for (JsonElement element : StandInServer.store().list("payments")) {
                JsonObject payment = element.getAsJsonObject();
                if (payment.get("courierUserId").getAsString().equals(request.pathParams.get(0))) {
                    payments.add(payment);
                }
            }
            return new StandInServer.Reply(200, payments);
        });
        StandInServer.route("POST", "api/account/reports/GetDTMerchantPaidChequeDetails_V2", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonArray orders = new JsonArray();
            for (JsonElement element : StandInServer.store().list("paymentOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (text(order, "courierUserId").equals(text(body, "courierUserId"))
                        && text(order, "transactionNo").equals(text(body, "transactionNo"))) {
                    orders.add(order);
                }
            }
            return new StandInServer.Reply(200, orders);
        });
    }

    /** The balance load's routes: current advance balance, the balance info for an amount, the limits to load. */
    static void registerBalance() {
        StandInServer.route("GET", "api/account/reports/GetMerchantCurrentAdvanceBalance/([^/]+)", request -> {
            JsonObject balance = StandInServer.store().find("merchantBalances", "courierUserId", request.pathParams.get(0));
            JsonObject reply = new JsonObject();
            reply.addProperty("balance", balance == null ? 0 : balance.get("balance").getAsInt());
            return new StandInServer.Reply(200, reply);
        });
        StandInServer.route("GET", "api/Dashboard/GetMerchantBalanceInfo/([^/]+)/([^/]+)", request -> {
            JsonObject balance = StandInServer.store().find("merchantBalances", "courierUserId", request.pathParams.get(0));
            if (balance == null && StandInServer.store().find("merchants", "courierUserId", request.pathParams.get(0)) == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Not found", true));
            }
            // A merchant with no balance row owes nothing: no service charge, no credit taken.
            int amount = Integer.parseInt(request.pathParams.get(1));
            int serviceCharge = balance == null ? 0 : balance.get("serviceCharge").getAsInt();
            int credit = balance == null ? 0 : balance.get("credit").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("serviceCharge", serviceCharge);
            info.addProperty("credit", credit);
            info.addProperty("staticVal", balance == null ? 0 : balance.get("staticVal").getAsInt());
            info.addProperty("calculatedCollectionAmount", amount);
            // What is left of the amount once the service charge and the credit taken are paid.
            info.addProperty("adjustBalance", amount - serviceCharge - credit);
            return new StandInServer.Reply(200, StandInServer.generic(info, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetSybeRaLimit/([^/]+)", request -> {
            JsonObject balance = StandInServer.store().find("merchantBalances", "courierUserId", request.pathParams.get(0));
            if (balance == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Not found", true));
            }
            JsonObject limit = new JsonObject();
            limit.addProperty("minAmount", balance.get("minAmount").getAsInt());
            limit.addProperty("maxAmount", balance.get("maxAmount").getAsInt());
            return new StandInServer.Reply(200, StandInServer.generic(limit, "Success", false));
        });
    }

    /**
     * The payment request: the merchant's payable details (the store's "payableDetails") and the
     * payment asked, kept in "paymentRequests".
     */
    static void registerPaymentRequest() {
        StandInServer.route("POST", "api/account/reports/MerchantPayableReceiveableDetailForInstantPaymentFromAppV3", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonObject detail = StandInServer.store().find("payableDetails", "courierUserId", text(body, "courierUserId"));
            return new StandInServer.Reply(200, detail == null ? new JsonObject() : detail);
        });
        StandInServer.route("POST", "api/account/reports/InstantOr24hourPaymentV2", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            StandInServer.store().add("paymentRequests", body);
            JsonObject result = new JsonObject();
            boolean known = StandInServer.store().find("payableDetails", "courierUserId", text(body, "MerchantId")) != null;
            result.addProperty("status", known ? 1 : 0);
            result.addProperty("message", known ? "Payment request received" : "Merchant not found");
            // The answer names the request's type and method, and a kept request its transaction.
            if (body.has("PaymentType")) result.add("requestType", body.get("PaymentType"));
            if (body.has("PaymentMethod")) result.add("paymentMode", body.get("PaymentMethod"));
            if (known) {
                result.addProperty("transactionId", "TXN-" + StandInServer.store().list("paymentRequests").size());
            }
            return new StandInServer.Reply(200, result);
        });
        // The instant bank transfer (the endpoint name is the app's "bankTransferPaymentEndpoints"
        // default), kept in "bankTransfers".
        StandInServer.route("POST", "api/account/reports/BankTransferPayment", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            boolean known = StandInServer.store().find("payableDetails", "courierUserId", text(body, "authId")) != null;
            if (known) {
                StandInServer.store().add("bankTransfers", body);
            }
            JsonObject result = new JsonObject();
            result.addProperty("message", known ? "Bank transfer request received" : "Merchant not found");
            return new StandInServer.Reply(200, result);
        });
    }

    /** Bill pay's history: the merchant's bill payments (the store's "billPayHistory"). */
    static void registerBillPay() {
        StandInServer.route("GET", "api/account/reports/GetMerchantBillPayHistory/([^/]+)", request -> {
            JsonArray payments = new JsonArray();
            for (JsonElement element : StandInServer.store().list("billPayHistory")) {
                if (text(element.getAsJsonObject(), "courierUserId").equals(request.pathParams.get(0))) {
                    payments.add(element);
                }
            }
            return new StandInServer.Reply(200, payments);
        });
        StandInServer.route("POST", "api/Entry/AddMailContent", request -> {
            // Payment mail: the bank details sent are kept ("paymentMails"); the answer is their count.
            StandInServer.store().add("paymentMails", request.json().getAsJsonObject());
            return new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("paymentMails").size(), "Success", false));
        });
        StandInServer.route("GET", "api/account/reports/GetMerchantReceivableList/([^/]+)", request -> {
            // The merchant's unpaid service charges ("serviceBillReceivables"), one entry a month in
            // the order first met, with each month's total and the overall total.
            java.util.Map<String, JsonObject> months = new java.util.LinkedHashMap<>();
            int total = 0;
            for (JsonElement element : StandInServer.store().list("serviceBillReceivables")) {
                JsonObject order = element.getAsJsonObject();
                if (!text(order, "courierUserId").equals(request.pathParams.get(0))) {
                    continue;
                }
                JsonObject month = months.computeIfAbsent(text(order, "YearOrder") + "-" + text(order, "MonthOrder"), key -> {
                    JsonObject m = new JsonObject();
                    m.addProperty("MonthOrder", order.get("MonthOrder").getAsInt());
                    m.addProperty("YearOrder", order.get("YearOrder").getAsInt());
                    m.addProperty("MonthName", text(order, "MonthName"));
                    m.addProperty("TotalAmount", 0);
                    m.add("OrderList", new JsonArray());
                    return m;
                });
                int amount = order.get("TotalAmount").getAsInt();
                month.addProperty("TotalAmount", month.get("TotalAmount").getAsInt() + amount);
                month.getAsJsonArray("OrderList").add(order);
                total += amount;
            }
            JsonObject receivable = new JsonObject();
            receivable.addProperty("TotalAmount", total);
            JsonArray list = new JsonArray();
            months.values().forEach(list::add);
            receivable.add("MonthList", list);
            return new StandInServer.Reply(200, receivable);
        });
    }

    /** Insta-COD: counters, charges, the orders booked, the receipt check and the summary. */
    static void registerInstaCod() {
        StandInServer.route("GET", "api/InstantCod/GetCourierLocations/([^/]+)", request -> {
            boolean active = !request.pathParams.get(0).equals("0");
            JsonArray counters = new JsonArray();
            for (JsonElement element : StandInServer.store().list("instaCodCounters")) {
                if (element.getAsJsonObject().get("isActive").getAsBoolean() == active) {
                    counters.add(element);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(counters, "Success", false));
        });
        StandInServer.route("GET", "api/Fetch/GetSACodChargeList", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("saCodCharges"), "Success", false)));
        StandInServer.route("POST", "api/InstantCod/AddInstantCodOrder", request -> {
            JsonArray booked = new JsonArray();
            if (request.json().isJsonArray()) {
                for (JsonElement element : request.json().getAsJsonArray()) {
                    JsonObject order = element.getAsJsonObject().deepCopy();
                    order.addProperty("id", StandInServer.store().list("instantCodOrders").size() + 1);
                    StandInServer.store().add("instantCodOrders", order);
                    booked.add(order);
                }
            }
            return new StandInServer.Reply(200, StandInServer.generic(booked, "Success", false));
        });
        // True when the merchant has booked an order under this receipt (collection name) before.
        StandInServer.route("POST", "api/InstantCod/CheckDorroLix", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            boolean used = false;
            for (JsonElement element : StandInServer.store().list("instantCodOrders")) {
                JsonObject order = element.getAsJsonObject();
                used |= text(order, "merchantId").equals(text(body, "merchantId"))
                        && text(order, "collectionName").equals(text(body, "collectionName"));
            }
            return new StandInServer.Reply(200, StandInServer.generic(used, "Success", false));
        });
        StandInServer.route("POST", "api/InstantCod/GetInstantCodCollectionDetails", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            int count = 0;
            double amount = 0;
            int uncollected = 0;
            for (JsonElement element : StandInServer.store().list("instantCodOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (!text(order, "merchantId").equals(text(body, "merchantId"))) {
                    continue;
                }
                count++;
                amount += order.has("collectionAmount") ? order.get("collectionAmount").getAsDouble() : 0;
                if (!order.has("status") || order.get("status").getAsInt() == 0) {
                    uncollected++;
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("unCollectedOrdersCount", uncollected);
            summary.addProperty("saReceiptCollectionCount", count);
            summary.addProperty("saReceiptCollectionAmount", amount);
            return new StandInServer.Reply(200, StandInServer.generic(summary, "Success", false));
        });
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /**
     * A daily invoice's accounting: its delivered orders from the store's "invoiceOrders", split into
     * COD orders (cash collected) and only-delivery orders, and the totals made from them.
     */
    static void registerInvoices() {
        StandInServer.route("GET", "api/account/reports/GetDtAllDeliveredOrdersAccountingForDailyInvoice/([^/]+)/([^/]+)", request ->
                accountDetails("invoiceOrders", order -> text(order, "courierUserId").equals(request.pathParams.get(0))
                        && text(order, "invoiceId").equals(request.pathParams.get(1))));
        // The merchant's held payment's orders, from the store's "freezeOrders".
        StandInServer.route("GET", "api/account/reports/GetDTMerchantFreezeAmountDetails/([^/]+)", request ->
                accountDetails("freezeOrders", order -> text(order, "courierUserId").equals(request.pathParams.get(0))));
    }

    /** The orders of the store's list [key] that [wanted] picks, split and totalled as an invoice's. */
    private static StandInServer.Reply accountDetails(String key, java.util.function.Predicate<JsonObject> wanted) {
        JsonArray payable = new JsonArray();
        JsonArray receivable = new JsonArray();
        double collected = 0;
        double codCharge = 0;
        double deliveryCharge = 0;
        for (JsonElement element : StandInServer.store().list(key)) {
            JsonObject order = element.getAsJsonObject();
            if (!wanted.test(order)) {
                continue;
            }
            double amount = order.get("collectedAmount").getAsDouble();
            double charge = order.get("totalCharge").getAsDouble();
            if (amount > 0) {
                payable.add(order);
                collected += amount;
                codCharge += charge;
            } else {
                receivable.add(order);
                deliveryCharge += charge;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("payableOrderCount", payable.size());
        reply.add("payableOrders", payable);
        reply.addProperty("receivableOrderCount", receivable.size());
        reply.add("receivableOrders", receivable);
        reply.addProperty("totalCollectedAmount", collected);
        reply.addProperty("totalCodServiceCharge", codCharge);
        reply.addProperty("totalMerchantReceivable", deliveryCharge);
        reply.addProperty("netAdjustedAmount", collected - codCharge - deliveryCharge);
        return new StandInServer.Reply(200, reply);
    }


    /**
     * Instant payment's activation: a payment cycle update is kept on the merchant's record (cycle,
     * bKash number, the day asked); the status says whether the cycle is instant and since when.
     */
    static void registerInstantPayment() {
        StandInServer.route("GET", "api/account/reports/GetTorteTixActivationStatus/([^/]+)", request -> {
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", request.pathParams.get(0));
            JsonObject reply = new JsonObject();
            reply.addProperty("isActive", merchant != null && "instant".equals(text(merchant, "preferredPaymentCycle")));
            if (merchant != null && merchant.has("preferredPaymentCycleDate")) {
                reply.add("lastRequestDate", merchant.get("preferredPaymentCycleDate"));
            }
            return new StandInServer.Reply(200, reply);
        });
        StandInServer.route("PUT", "api/Update/UpdatePaymentCycle", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", text(body, "CourierUserId"));
            if (merchant == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Merchant not found", true));
            }
            merchant.addProperty("preferredPaymentCycle", text(body, "PreferredPaymentCycle"));
            merchant.addProperty("bkashNumber", text(body, "BkashNumber"));
            merchant.addProperty("preferredPaymentCycleDate", java.time.LocalDate.now().toString());
            return new StandInServer.Reply(200, StandInServer.generic(merchant.deepCopy(), "Instant payment request accepted", false));
        });
    }

    /**
     * The payment type's routes: the schedules offered with their messages, and a change of the
     * merchant's schedule and payout channel, kept on its record. The answer is the body sent back
     * as a one-item list whose Respose is 1 (changed) or 3 (no such merchant).
     */
    static void registerPaymentType() {
        StandInServer.route("GET", "api/account/reports/GetPaymentModeMessages", request ->
                new StandInServer.Reply(200, StandInServer.store().list("paymentModeMessages")));
        StandInServer.route("POST", "api/account/reports/ChangePaymentMode", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject().deepCopy() : new JsonObject();
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", text(body, "MerchantID"));
            if (merchant != null) {
                merchant.addProperty("paymentType", text(body, "NewPaymentType"));
                merchant.addProperty("paymentWeekName", text(body, "WeekName"));
                merchant.addProperty("defaultPaymentMethod", text(body, "DefaultPaymentMethod"));
            }
            body.addProperty("Respose", merchant != null ? 1 : 3);
            JsonArray reply = new JsonArray();
            reply.add(body);
            return new StandInServer.Reply(200, reply);
        });
    }

    /**
     * The balance-load history: the merchant's balance loads (the store's "sybeRaHistory") and the
     * sales paid from the balance between two dates ("advanceSales", each with its yyyy-MM-dd
     * createdAt, answered in the server's MM/dd/yyyy HH:mm:ss).
     */
    static void registerBalanceHistory() {
        StandInServer.route("GET", "api/account/reports/MerchantSybeRaHistory/([^/]+)", request -> {
            JsonArray loads = new JsonArray();
            for (JsonElement element : StandInServer.store().list("sybeRaHistory")) {
                if (text(element.getAsJsonObject(), "courierUserId").equals(request.pathParams.get(0))) {
                    loads.add(element);
                }
            }
            return new StandInServer.Reply(200, loads);
        });
        StandInServer.route("POST", "api/Reports/GetAdvanceSalesDetailsByMerchantID", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonArray sales = new JsonArray();
            for (JsonElement element : StandInServer.store().list("advanceSales")) {
                JsonObject sale = element.getAsJsonObject();
                String day = text(sale, "createdAt");
                if (text(sale, "merchantId").equals(text(body, "merchantId"))
                        && day.compareTo(text(body, "startDate")) >= 0 && day.compareTo(text(body, "endDate")) <= 0) {
                    JsonObject reply = sale.deepCopy();
                    reply.addProperty("createdAt", day.substring(5, 7) + "/" + day.substring(8, 10) + "/" + day.substring(0, 4) + " 10:00:00");
                    sales.add(reply);
                }
            }
            return new StandInServer.Reply(200, sales);
        });
    }
}
