// Stand-in for the app's servers: the bank and bKash info (app.api2.LoanReportService): the
// merchant's saved account from the store's "bankBkashAccounts" (seed.json), and its update, which
// keeps every field the app sends filled in on the merchant's account (the OTP the app verified
// is kept with it).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class J4BankRoutes {

    private J4BankRoutes() {
    }

    static void register() {
        StandInServer.route("GET", "api/Reports/GetBankOrBkashInfo/([^/]+)", request -> {
            JsonObject account = StandInServer.store().find("bankBkashAccounts", "merchantId", request.pathParams.get(0));
            Map<String, Object> answer = StandInServer.generic(account, "", false);
            answer.put("statusCode", 200); // BankBkashInfoResponse reads the status as a number
            return new StandInServer.Reply(200, answer);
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
        // The bank picker (no bank named: one row a bank) and a bank's branch picker, from the
        // store's "bankBranches", narrowed by the typed key.
        StandInServer.route("POST", "api/account/reports/GetBankListByKey", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String bank = body.has("bankName") ? body.get("bankName").getAsString() : "";
            String key = body.has("strkey") ? body.get("strkey").getAsString().toLowerCase() : "";
            JsonArray rows = new JsonArray();
            java.util.Set<String> banks = new java.util.HashSet<>();
            for (JsonElement element : StandInServer.store().list("bankBranches")) {
                JsonObject row = element.getAsJsonObject();
                String bankName = row.get("BankName").getAsString();
                if (bank.isEmpty()) {
                    if (bankName.toLowerCase().contains(key) && banks.add(bankName)) rows.add(row);
                } else if (bankName.equals(bank) && row.get("BranchName").getAsString().toLowerCase().contains(key)) {
                    rows.add(row);
                }
            }
            return new StandInServer.Reply(200, rows);
        });
    }
}
