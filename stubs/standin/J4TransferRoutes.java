// Stand-in for the app's servers: a daily invoice's instant payment (app.api2.ReportService):
// the merchant's invoices from the store's "merchantInvoices" (seed.json), the instant payment of
// one by bKash or bank (kept in "invoiceTransfers"; the invoice then waits as "Pending"), and the
// instant, bank and same-day transfer rates from "transferRates", the EFT bank check from "eftBanks"; a payment asked for a payment cycle (kept in
// "cycleRequests").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J4TransferRoutes {

    private J4TransferRoutes() {
    }

    static void register() {
        StandInServer.route("GET", "api/account/reports/ShowMerchantInvoiceDetails/([^/]+)", request -> {
            JsonArray invoices = new JsonArray();
            for (JsonElement element : StandInServer.store().list("merchantInvoices")) {
                if (text(element.getAsJsonObject(), "MerchantID").equals(request.pathParams.get(0))) {
                    invoices.add(element);
                }
            }
            return new StandInServer.Reply(200, invoices);
        });
        StandInServer.route("POST", "api/account/reports/InstantOr24hourPaymentForDailyInvoice", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonObject invoice = StandInServer.store().find("merchantInvoices", "InvID", text(body, "InvoiceId"));
            JsonObject result = new JsonObject();
            if (invoice != null && text(invoice, "MerchantID").equals(text(body, "MerchantId"))
                    && "New".equals(text(invoice, "ProcessingStatus"))) {
                StandInServer.store().add("invoiceTransfers", body);
                invoice.addProperty("ProcessingStatus", "Pending");
                result.addProperty("Message", 1);
                result.addProperty("TransactionId", "TT" + StandInServer.store().list("invoiceTransfers").size());
            } else {
                result.addProperty("Message", 0);
            }
            return new StandInServer.Reply(200, result);
        });
        // A payment asked for a payment cycle (the next-day request), kept in "cycleRequests".
        StandInServer.route("POST", "api/account/reports/RequestPaymentByCycle", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            StandInServer.store().add("cycleRequests", body);
            JsonObject result = new JsonObject();
            result.add("paymentCycle", body.get("paymentCycle"));
            result.add("paymentMethod", body.get("paymentMethod"));
            boolean known = StandInServer.store().find("payableDetails", "courierUserId", text(body, "authId")) != null;
            result.addProperty("status", known ? 1 : 0);
            return new StandInServer.Reply(200, result);
        });
        StandInServer.route("GET", "api/account/reports/GetTorteTixRate", request -> rate("instant"));
        StandInServer.route("GET", "api/account/reports/GetInstantBankTransferCharge", request -> rate("bank"));
        StandInServer.route("GET", "api/account/reports/GetSuperExpressCharge", request -> rate("superExpress"));
        // The EFT check of a bank: a match when the bank is one of the store's "eftBanks", which
        // are all listed in the answer.
        StandInServer.route("POST", "api/account/reports/CheckbankNameForEFT", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            JsonArray banks = new JsonArray();
            for (JsonElement element : StandInServer.store().list("eftBanks")) {
                banks.add(element);
            }
            JsonObject result = new JsonObject();
            result.addProperty("isMatch", StandInServer.store().find("eftBanks", "bankName", text(body, "bankName")) != null ? 1 : 0);
            result.add("bank", banks);
            return new StandInServer.Reply(200, result);
        });
    }

    /** The rate of the store's "transferRates" whose kind is [kind]. */
    private static StandInServer.Reply rate(String kind) {
        JsonObject rate = StandInServer.store().find("transferRates", "kind", kind);
        return new StandInServer.Reply(200, rate == null ? new JsonObject() : rate);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
