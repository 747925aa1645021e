// Stand-in for the app's servers (the merchant's loan flags come with the courier record
// of HomeRoutes, seed.json "courierInfo"): the EMI (Cynovel) loans, their comments and EMI schedules
// (app.api2.LoanApi), the partner loan's approval steps and disbursements (app.api2.ApiService), the MTB loan check and the click log (app.api2.ThirdPartyApi), the MTB application (its log, OTP and submission), kept in the
// stand-in store: loans and comments from seed.json ("j6Loans",
// "j6LoanComments", "j6MtbEligibility"), the EMI collection's loan partners and month-wise EMIs
// ("j6LoanPartners", "j6MonthWiseEmi"), what the app posts is kept and later reads return it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J6Routes {

    private J6Routes() {
    }

    static void register() {
        StandInServer.route("GET", "api/Loan/GetMerchantWiseLoanDetail/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(where("j6Loans", "courierUserId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/GetCommentsByLoanId/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(where("j6LoanComments", "loanId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/CheckMTBLoanEligibility/(\\d+)", request -> {
            JsonObject eligibility = StandInServer.store().find("j6MtbEligibility", "courierUserId", request.pathParams.get(0));
            JsonObject model = new JsonObject();
            model.addProperty("loanStatus", eligibility == null ? "Not Eligible" : text(eligibility, "loanStatus"));
            model.addProperty("remarks", eligibility == null ? "আপনার জন্যে লোন টি প্রযোজ্য না" : text(eligibility, "remarks"));
            return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
        });
        StandInServer.route("POST", "api/Loan/GetEmiList", request -> emiSchedule(object(request.json())));
        StandInServer.route("GET", "api/Loan/GetDalbeRenByCourierUser/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(where("j6LoanApplicants", "courierUserId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/GetSalesInfoByMerchantId/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().find("j6SalesInfo", "courierUserId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("POST", "api/third-party/mtb/loanLimitApi/", request -> {
            // MTB's rule here: ten orders and 10,000 taka of sales a month earn twice the monthly
            // sales, up to 500,000.
            JsonObject data = object(object(request.json()).get("RequestData"));
            int orders = (int) number(text(data, "AvgMonthlyOrder"));
            double sales = number(text(data, "AvgMonthlySales"));
            boolean eligible = orders >= 10 && sales >= 10000;
            JsonObject limit = new JsonObject();
            limit.addProperty("MaxLimit", eligible ? String.valueOf((long) Math.min(sales * 2, 500000)) : "0");
            JsonObject answer = new JsonObject();
            answer.add("Data", limit);
            answer.addProperty("ResponseCode", eligible ? "000" : "001");
            answer.addProperty("ResponseMessage", eligible ? "Eligible" : "Not Eligible");
            StandInServer.store().add("j6MtbLimitRequests", object(request.json()));
            return new StandInServer.Reply(200, answer);
        });
        // The partner (Shakti) loan: its approval steps, its disbursement by loan survey id and the
        // payments made on a disbursement (seed.json "j6LoanApprovals", "j6Disbursements",
        // "j6DisbursementPayments").
        StandInServer.route("GET", "api/Loan/GetMerchantLoanApprovedStatus/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(where("j6LoanApprovals", "courierUserId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/GetLoanDisbursementsInfo/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().find("j6Disbursements", "dalbeRenId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/GetLoanDisbursementsHistoryInfo/(\\d+)", request ->
                new StandInServer.Reply(200, StandInServer.generic(where("j6DisbursementPayments", "disbursementId", request.pathParams.get(0)), "Success", false)));
        StandInServer.route("GET", "api/Loan/GetAllMTBBranch", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("j6MtbBranches"), "Success", false)));
        StandInServer.route("POST", "api/Loan/CheckLoanGivenPartenername", request ->
                new StandInServer.Reply(200, partnerAnswer(where("j6LoanPartners", "courierUserId", text(object(request.json()), "merchantId")))));
        StandInServer.route("POST", "api/Loan/LoadMonthWiseEmi", request -> {
            JsonObject body = object(request.json());
            JsonArray emis = new JsonArray();
            for (JsonElement emi : where("j6MonthWiseEmi", "courierUserId", text(body, "merchantID"))) {
                if (text(emi.getAsJsonObject(), "partnerID").equals(text(body, "partnerID"))) emis.add(emi);
            }
            return new StandInServer.Reply(200, partnerAnswer(emis));
        });
        // The EMI loan's application (borrowerId, interestedAmount, interestedInstallmentType, interestedLoanTenure), kept.
        StandInServer.route("POST", "api/Loan/AddLoanApplications", request -> {
            JsonObject application = object(request.json());
            StandInServer.store().add("j6LoanApplications", application);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Success");
            return new StandInServer.Reply(200, StandInServer.generic(answer, "Success", false));
        });
        // The MTB application: the OTP request's log (its id the next log's number), the OTP sent to
        // the merchant's mobile, and the application with the OTP's answer, all kept.
        StandInServer.route("POST", "api/mtblogs/savemtblog", request -> {
            JsonObject log = object(request.json());
            log.addProperty("requestId", String.valueOf(StandInServer.store().list("j6MtbLogs").size() + 1));
            StandInServer.store().add("j6MtbLogs", log);
            return new StandInServer.Reply(200, StandInServer.generic(log, "Success", false));
        });
        StandInServer.route("POST", "api/third-party/mtb/otpGenerateApi/", request -> {
            JsonObject otp = object(request.json());
            JsonObject answer = new JsonObject();
            answer.addProperty("ReferenceNum", "OTP" + text(otp, "RequestId"));
            answer.addProperty("ResponseCode", "000");
            answer.addProperty("ResponseMessage", "OTP sent to " + text(object(otp.get("RequestData")), "MobileNum"));
            otp.add("answer", answer);
            StandInServer.store().add("j6MtbOtps", otp);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("POST", "api/Loan/SubmitMTBApplicationV1/(\\d+)/([^/]*)/(\\d+)/([^/]*)", request -> {
            JsonObject application = new JsonObject();
            application.addProperty("courierUserId", request.pathParams.get(0));
            application.addProperty("mobileNo", request.pathParams.get(1));
            application.addProperty("loanAmount", request.pathParams.get(2));
            application.addProperty("postCode", request.pathParams.get(3));
            application.addProperty("referenceNum", text(object(request.json()), "ReferenceNum"));
            StandInServer.store().add("j6MtbApplications", application);
            JsonObject answer = new JsonObject();
            answer.addProperty("responseCode", "000");
            answer.addProperty("responseMessage", "আপনার MTB লোন আবেদন গ্রহণ করা হয়েছে");
            return new StandInServer.Reply(200, StandInServer.generic(answer, "Success", false));
        });
        // The eKYC: the photo's upload (kept by name and folder), the NID check against the
        // national records of seed.json "j6NidRecords" (the face match's percentage is the
        // record's), and the merchant's verified mark.
        StandInServer.route("POST", "Image/ImageUploadForFile", request -> {
            JsonObject upload = new JsonObject();
            upload.addProperty("fileName", part(request.body, "FileName"));
            upload.addProperty("folder", part(request.body, "ImageUrl"));
            StandInServer.store().add("j6UploadedImages", upload);
            return new StandInServer.Reply(200, true);
        });
        StandInServer.route("POST", "api/third-party/porichoy/face-autofill/", request -> {
            String nid = part(request.body, "nid");
            String dob = part(request.body, "date_of_birth");
            JsonObject record = StandInServer.store().find("j6NidRecords", "nationalId", nid);
            JsonObject answer = new JsonObject();
            JsonObject voter = new JsonObject();
            boolean found = record != null && dob.equals(text(record, "dob"));
            if (found) {
                for (String key : record.keySet()) if (!key.equals("facePercentage")) voter.add(key, record.get(key));
                JsonObject face = new JsonObject();
                face.addProperty("matched", true);
                face.addProperty("percentage", record.get("facePercentage").getAsInt());
                voter.add("faceMatchResult", face);
            }
            answer.addProperty("passKyc", found ? "yes" : "no");
            answer.add("voter", voter);
            return new StandInServer.Reply(200, answer);
        });
        StandInServer.route("PUT", "api/Update/V1/UpdateIsEkycVerified", request -> {
            StandInServer.store().add("j6EkycUpdates", object(request.json()));
            return new StandInServer.Reply(200, StandInServer.generic(true, "Success", false));
        });
        StandInServer.route("POST", "api/reasoning/event/", request -> {
            JsonObject body = object(request.json());
            StandInServer.store().add("j6ClickLogs", body);
            return new StandInServer.Reply(200, body);
        });
    }

    /**
     * The EMI schedule of an amount ("loanAmount") over "tenor" months at the yearly
     * "interestRate" percent: equal principal parts, interest on the remaining balance, monthly
     * from today.
     */
    static StandInServer.Reply emiSchedule(JsonObject body) {
        int amount = body.has("loanAmount") ? body.get("loanAmount").getAsInt() : 0;
        int tenor = body.has("tenor") ? body.get("tenor").getAsInt() : 0;
        double rate = body.has("interestRate") ? body.get("interestRate").getAsDouble() : 0;
        JsonArray emis = new JsonArray();
        int balance = amount;
        java.time.LocalDate date = java.time.LocalDate.now();
        for (int no = 1; no <= tenor; no++) {
            int principal = no == tenor ? balance : Math.round((float) amount / tenor);
            int interest = (int) Math.round(balance * rate / 100 / 12);
            balance -= principal;
            JsonObject emi = new JsonObject();
            emi.addProperty("emiNo", no);
            emi.addProperty("emiDate", date.plusMonths(no).toString() + "T00:00:00");
            emi.addProperty("principalPayment", principal);
            emi.addProperty("interestPayment", interest);
            emi.addProperty("payment", principal + interest);
            emi.addProperty("balance", balance);
            emi.addProperty("loanId", body.has("loanId") ? body.get("loanId").getAsInt() : 0);
            emis.add(emi);
        }
        return new StandInServer.Reply(200, emis);
    }

    /** The EMI collection's answer shape (app.partner.*Response): a numeric status code. */
    static JsonObject partnerAnswer(JsonArray model) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Success");
        answer.add("model", model);
        answer.addProperty("statusCode", 200);
        return answer;
    }

    /** The records of a collection whose field equals value. */
    static JsonArray where(String name, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : StandInServer.store().list(name)) {
            if (text(element.getAsJsonObject(), field).equals(value)) found.add(element);
        }
        return found;
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text of the multipart form field [name] in [body], "" when it is absent. */
    static String part(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\"\r?\n(?:[^\r\n]+\r?\n)*\r?\n([^\r\n]*)").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static JsonObject object(JsonElement json) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
