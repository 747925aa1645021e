// Stand-in for the app's servers: part J4, the merchant's payments (app.api2.ReportService): the
// paid payments' list from the store's "payments" and each payment's orders from its
// "paymentOrders" (seed.json), each kept with its merchant.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J4Routes {

    private J4Routes() {
    }

    static void register() {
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

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
