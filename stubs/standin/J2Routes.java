// Stand-in for the app's servers: part J2, the dashboard's figures (app.dashboard.DashboardService),
// counted from the store's orders by the status groups of seed.json, and the charge calculator's
// weight ranges and charges (app.evdenor.ChargeCalculatorService) from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
                for (JsonElement o : StandInServer.store().list("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    String date = text(order, "orderDate");
                    if (text(order, "courierUserId").equals(merchant)
                            && text(order, "statusGroup").equals(text(group, "statusFilter"))
                            && (from.isEmpty() || date.compareTo(from) >= 0)
                            && (to.isEmpty() || date.substring(0, Math.min(10, date.length())).compareTo(to) <= 0)) {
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
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
