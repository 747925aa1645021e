// Stand-in for the app's servers: the micro-loan (dana) server (app.api2.LoanService).
// A sign-in by mobile number opens a dana session; later requests name it by their bearer token.
// The merchant's dana profile, loans and answers are kept per mobile number in the store
// ("danaProfiles", "danaLoans", ... of seed.json); the loan settings are seed data.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

final class J5Routes {

    private J5Routes() {
    }

    static void register() {
        StandInServer.route("POST", "company/user/login", request -> {
            String mobile = text(body(request), "mobile");
            if (StandInServer.store().find("merchants", "mobile", mobile) == null) {
                return new StandInServer.Reply(401, dana(null, "Unknown mobile number", 401));
            }
            JsonObject session = new JsonObject();
            session.addProperty("mobile", mobile);
            session.addProperty("token", UUID.randomUUID().toString());
            StandInServer.store().add("danaSessions", session);
            JsonObject login = new JsonObject();
            login.addProperty("token", session.get("token").getAsString());
            return new StandInServer.Reply(200, dana(login, "Login successful", 200));
        });
        StandInServer.route("GET", "user", request -> user(request, mobile -> dana(profile(mobile), "", 200)));
        StandInServer.route("POST", "user", request -> user(request, mobile -> {
            JsonObject profile = profile(mobile);
            JsonObject sent = body(request);
            // A field sent as null (the app's Gson writes nulls) leaves the kept value as it is.
            for (String field : sent.keySet()) if (!sent.get(field).isJsonNull()) profile.add(field, sent.get(field));
            return dana(null, "Profile updated", 200);
        }));
        StandInServer.route("GET", "user/status", request -> user(request, mobile -> {
            JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
            JsonObject status = new JsonObject();
            status.addProperty("score", profile != null && profile.has("score") ? profile.get("score").getAsInt() : 0);
            status.addProperty("credit_limit", profile != null && profile.has("credit_limit") ? profile.get("credit_limit").getAsInt() : 0);
            return dana(status, "", 200);
        }));
        StandInServer.route("GET", "loan/status", request -> user(request, mobile -> {
            JsonObject latest = latestLoan(mobile);
            return dana(latest != null ? latest : new JsonObject(), "", 200);
        }));
        StandInServer.route("GET", "settings/loan", request -> user(request, mobile ->
                dana(StandInServer.store().list("danaLoanSettings").get(0), "", 200)));
        StandInServer.route("GET", "user/assets", request -> user(request, mobile -> {
            JsonArray assets = new JsonArray();
            for (JsonElement element : StandInServer.store().list("danaAssets")) {
                JsonObject asset = element.getAsJsonObject();
                if (text(asset, "loan_id").equals(request.query.getOrDefault("loan_id", ""))) assets.add(asset);
            }
            return dana(assets, "", 200);
        }));
        StandInServer.route("POST", "fcm/update", request -> user(request, mobile -> {
            JsonObject device = body(request);
            device.addProperty("mobile", mobile);
            StandInServer.store().add("danaDevices", device);
            return dana(null, "Token updated", 200);
        }));
        StandInServer.route("GET", "variables/with-details", request -> user(request, mobile ->
                dana(StandInServer.store().list("danaVariables"), "", 200)));
        StandInServer.route("GET", "loan/charge", request -> user(request, mobile -> {
            double amount = Double.parseDouble(request.query.getOrDefault("amount", "0"));
            String tenor = request.query.getOrDefault("tenor", "0");
            int months = Integer.parseInt(tenor.replaceAll("[^0-9]", "").isEmpty() ? "0" : tenor.replaceAll("[^0-9]", ""));
            JsonObject settings = StandInServer.store().list("danaLoanSettings").get(0).getAsJsonObject();
            double rate = settings.get("interest_percentage").getAsDouble();
            double feeRate = settings.get("processing_fee_rate").getAsDouble();
            double fee = amount * feeRate / 100;
            double repayment = amount + amount * rate / 100 * months / 12;
            JsonObject charges = new JsonObject();
            charges.addProperty("amount", amount);
            charges.addProperty("tenor", tenor);
            charges.addProperty("interestPercentage", rate);
            charges.addProperty("fee", fee);
            charges.addProperty("disburse", amount - fee);
            charges.addProperty("repayment", repayment);
            charges.addProperty("monthlyEmi", months == 0 ? repayment : Math.ceil(repayment / months));
            JsonObject feeDetails = new JsonObject();
            feeDetails.addProperty("processingFeeRate", feeRate);
            charges.add("feeDetails", feeDetails);
            return dana(charges, "", 200);
        }));
        StandInServer.route("GET", "loan/repay/schedules", request -> user(request, mobile -> {
            JsonObject loan = latestLoan(mobile);
            if (loan == null) return dana(null, "No loan", 200);
            int months = Integer.parseInt(text(loan, "tenor"));
            int paid = Integer.parseInt(text(loan, "installment_no")) - 1;
            java.time.LocalDate next = java.time.LocalDate.parse(text(loan, "next_repayment_date"));
            JsonArray schedule = new JsonArray();
            for (int i = 1; i <= months; i++) {
                JsonObject installment = new JsonObject();
                installment.addProperty("installment_no", String.valueOf(i));
                installment.addProperty("date", next.plusMonths(i - 1 - paid).toString());
                installment.addProperty("amount", text(loan, "monthly_emi"));
                installment.addProperty("status", i <= paid ? "paid" : "unpaid");
                schedule.add(installment);
            }
            JsonObject response = new JsonObject();
            response.addProperty("loan_id", text(loan, "id"));
            response.addProperty("amount", text(loan, "amount"));
            response.addProperty("monthly_emi", text(loan, "monthly_emi"));
            response.addProperty("purpose", text(loan, "purpose"));
            response.addProperty("tenor", text(loan, "tenor"));
            response.add("schedule", schedule);
            return dana(response, "", 200);
        }));
        StandInServer.route("GET", "loans", request -> user(request, mobile -> {
            String status = request.query.getOrDefault("status", "");
            JsonArray loans = new JsonArray();
            for (JsonElement element : StandInServer.store().list("danaLoans")) {
                JsonObject loan = element.getAsJsonObject();
                if (text(loan, "mobile").equals(mobile) && (status.isEmpty() || text(loan, "status").equals(status))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[] {"id", "purpose", "amount", "approved", "status", "tenor", "date"}) {
                        row.addProperty(field, text(loan, field));
                    }
                    loans.add(row);
                }
            }
            JsonObject history = new JsonObject();
            history.addProperty("num_loans", loans.size());
            history.add("loans", loans);
            return dana(history, "", 200);
        }));
        StandInServer.route("GET", "loan/purposes", request -> user(request, mobile ->
                dana(StandInServer.store().list("danaLoanPurposes"), "", 200)));
        StandInServer.route("POST", "loan/apply", request -> user(request, mobile -> {
            JsonObject sent = body(request);
            JsonObject loan = new JsonObject();
            loan.addProperty("id", StandInServer.store().nextId("danaLoans", "id", 1));
            loan.addProperty("mobile", mobile);
            loan.addProperty("amount", text(sent, "amount"));
            loan.addProperty("approved", "0");
            loan.addProperty("status", "pending");
            loan.addProperty("tenor", text(sent, "tenor"));
            loan.addProperty("purpose", text(sent, "purpose"));
            loan.addProperty("date", java.time.LocalDate.now().toString());
            StandInServer.store().add("danaLoans", loan);
            JsonObject answer = new JsonObject();
            answer.addProperty("loan_id", loan.get("id").getAsInt());
            answer.addProperty("msg", "Loan application received");
            return dana(answer, "Loan application received", 200);
        }));
        // The CIB report of a loan of the merchant's (the request's loanStep is its id): its url.
        StandInServer.route("POST", "user/assets/generate/cib", request -> user(request, mobile -> {
            String loanId = text(body(request), "loanStep");
            for (JsonElement element : StandInServer.store().list("danaLoans")) {
                JsonObject loan = element.getAsJsonObject();
                if (!text(loan, "id").equals(loanId) || !text(loan, "mobile").equals(mobile)) continue;
                JsonObject report = new JsonObject();
                report.addProperty("url", "https://static.files.example/reports/cib/CIB_" + loanId + "_" + mobile + ".pdf");
                return dana(report, "", 200);
            }
            return dana(null, "No such loan", 404);
        }));
        // The core server's save of the CIB form (api/Loan/AddCibFormData): the signed form's link
        // is kept on the dana profile of the merchant the form names (its courierUserId).
        StandInServer.route("POST", "api/Loan/AddCibFormData", request -> {
            JsonObject sent = body(request);
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", text(sent, "courierUserId"));
            if (merchant == null) return new StandInServer.Reply(200, StandInServer.generic(null, "Unknown merchant", true));
            profile(text(merchant, "mobile")).addProperty("cibFormLink", text(sent, "cibFormLink"));
            return new StandInServer.Reply(200, StandInServer.generic(sent, "Saved", false));
        });
        StandInServer.route("GET", "repay/accounts", request -> user(request, mobile -> {
            JsonObject accounts = new JsonObject();
            accounts.add("accounts", StandInServer.store().list("danaRepayAccounts"));
            return dana(accounts, "", 200);
        }));
        StandInServer.route("POST", "loan/repay", request -> user(request, mobile -> {
            JsonObject repayment = body(request);
            repayment.addProperty("mobile", mobile);
            StandInServer.store().add("danaRepayments", repayment);
            return dana(new com.google.gson.JsonPrimitive("submitted"), "Repayment submitted", 200);
        }));
        // A picture sent to the dana server (the form part "photo"), such as a repayment's bank
        // receipt: kept under a new name, which comes back as the account's description.
        StandInServer.route("POST", "upload/image", request -> user(request, mobile -> {
            if (!request.body.contains("name=\"photo\"")) return dana(null, "No image", 400);
            JsonObject account = new JsonObject();
            account.addProperty("status", "true");
            account.addProperty("description", "receipt-" + UUID.randomUUID() + ".jpg");
            account.addProperty("fileUrl", account.get("description").getAsString());
            JsonObject upload = account.deepCopy();
            upload.addProperty("mobile", mobile);
            StandInServer.store().add("danaImageUploads", upload);
            JsonObject details = new JsonObject();
            details.add("account", account);
            JsonObject data = new JsonObject();
            data.add("details", details);
            return dana(data, "", 200);
        }));
        // The dynamic form's pictures (ImageUploadWorker: photo1, photo2, ...): each part is kept
        // under a new name; the answer names them by part.
        StandInServer.route("POST", "upload/images", request -> user(request, mobile -> {
            JsonObject accounts = new JsonObject();
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"(photo\\d+)\"").matcher(request.body);
            while (part.find()) {
                JsonObject kept = new JsonObject();
                kept.addProperty("name", part.group(1) + "-" + UUID.randomUUID() + ".jpg");
                accounts.add(part.group(1), kept);
                JsonObject upload = kept.deepCopy();
                upload.addProperty("mobile", mobile);
                StandInServer.store().add("danaImageUploads", upload);
            }
            if (accounts.size() == 0) return dana(null, "No image", 400);
            JsonObject data = new JsonObject();
            data.add("accounts", accounts);
            return dana(data, "", 200);
        }));
        // The dynamic input form: the core server's known column values of a merchant (both lookups,
        // kept per courier user id in "danaColumnValues" / "danaMatchColumns"), and the answers sent
        // (kept in "danaCustomInfo" for the merchant of the session).
        StandInServer.route("GET", "api/Loan/GetDanaColumnValue/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(columns("danaColumnValues", request.pathParams.get(0)), "", false)));
        StandInServer.route("GET", "api/Fetch/DanaMatchColumn/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(columns("danaMatchColumns", request.pathParams.get(0)), "", false)));
        StandInServer.route("POST", "user/custom-info", request -> user(request, mobile -> {
            JsonObject kept = body(request);
            kept.addProperty("mobile", mobile);
            StandInServer.store().add("danaCustomInfo", kept);
            return dana(kept, "Saved", 200);
        }));
        StandInServer.route("GET", "loan/questions", request -> user(request, mobile ->
                dana(StandInServer.store().list("danaQuestions"), "", 200)));
        // The core server's forward to the dana server (api/Dana/AddDanaJsonData): the endpoint
        // named and the JSON sent are kept for the merchant of the dana session the token names.
        StandInServer.route("POST", "api/Dana/AddDanaJsonData", request -> {
            JsonObject sent = body(request);
            JsonObject session = StandInServer.store().find("danaSessions", "token", text(sent, "token"));
            if (session == null) return new StandInServer.Reply(200, StandInServer.generic(null, "Unauthorized", true));
            JsonObject kept = new JsonObject();
            kept.addProperty("mobile", session.get("mobile").getAsString());
            kept.addProperty("endpoint", text(sent, "endpoint"));
            kept.addProperty("data", text(sent, "data"));
            StandInServer.store().add("danaJsonData", kept);
            return new StandInServer.Reply(200, StandInServer.generic(dana(kept, "Saved", 200), "", false));
        });
        // The NID scan's upload: both pictures are kept under new names the verification names.
        StandInServer.route("POST", "ekyc/nid/ocr", request -> user(request, mobile -> {
            if (!request.body.contains("name=\"front\"") || !request.body.contains("name=\"back\"")) {
                return dana(null, "Both sides of the NID are needed", 400);
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("mobile", mobile);
            upload.addProperty("frontPicName", "nid-front-" + UUID.randomUUID() + ".jpg");
            upload.addProperty("backPicName", "nid-back-" + UUID.randomUUID() + ".jpg");
            StandInServer.store().add("danaNidUploads", upload);
            return dana(upload, "", 200);
        }));
        // The NID verification: the names of an upload of the merchant's; the card read is the
        // merchant's NID card of the seed ("danaNidCards"), kept on the dana profile as verified.
        StandInServer.route("POST", "ekyc/nid/verify", request -> user(request, mobile -> {
            JsonObject sent = body(request);
            JsonObject upload = StandInServer.store().find("danaNidUploads", "frontPicName", text(sent, "frontPicName"));
            JsonObject card = StandInServer.store().find("danaNidCards", "phone", mobile);
            if (upload == null || !text(upload, "mobile").equals(mobile) || !text(upload, "backPicName").equals(text(sent, "backPicName")) || card == null) {
                return dana(null, "NID not found", 404);
            }
            JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
            if (profile != null) profile.addProperty("nid", text(card, "nid"));
            return dana(card, "", 200);
        }));
    }

    /** The merchant's dana profile; a user not yet registered has one with registered "0". */
    private static JsonObject profile(String mobile) {
        JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("phone", mobile);
            profile.addProperty("registered", "0");
            StandInServer.store().add("danaProfiles", profile);
        }
        return profile;
    }

    /** The column values kept under [key] for the courier user [userId]. */
    private static JsonArray columns(String key, String userId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : StandInServer.store().list(key)) {
            JsonObject column = element.getAsJsonObject();
            if (text(column, "courierUserId").equals(userId)) found.add(column);
        }
        return found;
    }

    /** The merchant's latest loan, or null. */
    private static JsonObject latestLoan(String mobile) {
        JsonObject latest = null;
        for (JsonElement element : StandInServer.store().list("danaLoans")) {
            JsonObject loan = element.getAsJsonObject();
            if (text(loan, "mobile").equals(mobile)) latest = loan;
        }
        return latest;
    }

    /** Runs [action] for the mobile number of the request's dana session, or answers 401. */
    private static StandInServer.Reply user(StandInServer.Request request, java.util.function.Function<String, Object> action) {
        String auth = request.headers.getOrDefault("authorization", "");
        JsonObject session = StandInServer.store().find("danaSessions", "token", auth.replaceFirst("^Bearer ", ""));
        if (session == null) return new StandInServer.Reply(401, dana(null, "Unauthorized", 401));
        return new StandInServer.Reply(200, action.apply(session.get("mobile").getAsString()));
    }

    /** The dana server's answer shape (dana.ResponseDana around dana.ResponseHeaderDana). */
    static JsonObject dana(JsonElement data, String message, int status) {
        JsonObject header = new JsonObject();
        header.addProperty("error", status != 200);
        header.addProperty("status", status);
        header.addProperty("code", status);
        header.add("data", data);
        header.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("response", header);
        return response;
    }

    private static JsonObject body(StandInServer.Request request) {
        return request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
