// Stand-in for the app's servers: part J4's bank and bKash info (app.api2.LoanReportService): the
// merchant's saved account from the store's "bankBkashAccounts" (seed.json), and its update, which
// keeps every field the app sends filled in on the merchant's account (the OTP the app verified
// is kept with it).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class J4BankRoutes {

    private J4BankRoutes() {
    }

    static void register() {
        StandInServer.route("GET", "api/Reports/GetBankOrBkashInfo/([^/]+)", request -> {
            JsonObject account = StandInServer.store().find("bankBkashAccounts", "merchantId", request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(account, "", false));
        });
        StandInServer.route("POST", "api/Update/UpdateBkashOrBankInfo", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String merchantId = body.has("merchantId") ? body.get("merchantId").getAsString() : "";
            JsonObject account = StandInServer.store().find("bankBkashAccounts", "merchantId", merchantId);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("merchantId", Integer.parseInt(merchantId));
                StandInServer.store().add("bankBkashAccounts", account);
            }
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                JsonElement value = field.getValue();
                if (!value.isJsonNull() && !value.getAsString().isEmpty()) account.add(field.getKey(), value);
            }
            return new StandInServer.Reply(200, StandInServer.generic(true, "Success", false));
        });
    }
}
