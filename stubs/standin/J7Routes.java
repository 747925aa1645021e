// Stand-in for the app's servers (the loan survey, DalbeRen; app.api2.ApiService): the
// survey itself (kept with J6Routes' "j6LoanApplicants", so GetDalbeRenByCourierUser returns it), its
// bank statements, social links, family members, couriers, e-commerce and sales-receipt lists, the
// survey images, the borrower's business data and stock rows, and the courier list (seed.json
// "j7Couriers").
// What the app posts is kept in the stand-in store and later reads return it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J7Routes {

    private J7Routes() {
    }

    static void register() {
        StandInServer.route("POST", "api/Loan/AddDalbeRen", request -> {
            JsonObject survey = object(request.json());
            int id = StandInServer.store().list("j6LoanApplicants").size() + 1000;
            survey.addProperty("id", id);
            survey.addProperty("dalbeRenId", id);
            JsonObject merchant = signedIn(request);
            if (merchant != null && merchant.has("courierUserId")) survey.add("courierUserId", merchant.get("courierUserId"));
            StandInServer.store().add("j6LoanApplicants", survey);
            return ok(survey);
        });
        StandInServer.route("PUT", "api/Update/UpdateDalbeRen/(\\d+)", request -> {
            JsonObject survey = StandInServer.store().find("j6LoanApplicants", "id", request.pathParams.get(0));
            if (survey == null) return ok(0);
            for (java.util.Map.Entry<String, JsonElement> field : object(request.json()).entrySet()) {
                if (!field.getKey().equals("id")) survey.add(field.getKey(), field.getValue());
            }
            return ok(survey.get("id").getAsInt());
        });
        StandInServer.route("GET", "api/Dashboard/GetCouriers", request -> ok(StandInServer.store().list("j7Couriers")));
        StandInServer.route("POST", "api/Entry/AddMultipleBankStatementForLoan", request -> ok(addAll("j7BankStatements", request.json())));
        StandInServer.route("PUT", "api/Update/UpdateMultipleBankStatements/(\\d+)", request -> ok(replace("j7BankStatements", request)));
        StandInServer.route("POST", "api/Entry/AddSocialMedialLinksForLoan", request -> ok(addAll("j7SocialLinks", request.json())));
        StandInServer.route("PUT", "api/Update/UpdateSocialMediaLinks/(\\d+)", request -> {
            replace("j7SocialLinks", request);
            return ok(where("j7SocialLinks", request.pathParams.get(0)));
        });
        StandInServer.route("POST", "api/Loan/AddLoanApplicantFamilyMember/(\\d+)", request -> {
            replace("j7FamilyMembers", request);
            return ok(where("j7FamilyMembers", request.pathParams.get(0)));
        });
        StandInServer.route("PUT", "api/Loan/UpdateLoanApplicantFamilyMember/(\\d+)", request -> ok(replace("j7FamilyMembers", request)));
        StandInServer.route("POST", "api/Entry/AddCouriersWithDalbeRen", request -> ok(addAll("j7SurveyCouriers", request.json())));
        StandInServer.route("PUT", "api/Update/UpdateCourierWithDalbeRen/(\\d+)", request -> ok(replace("j7SurveyCouriers", request)));
        StandInServer.route("PUT", "api/Update/UpdateEcommerceWithDalbeRen/(\\d+)", request -> ok(replace("j7SurveyEcommerce", request)));
        StandInServer.route("PUT", "api/Update/UpdateMultipleSalesReceipts/(\\d+)", request -> ok(replace("j7SalesReceipts", request)));
        StandInServer.route("PUT", "api/Update/UpdateMultiplePickupLocationImages/(\\d+)", request -> ok(replace("j7PickupImages", request)));
        StandInServer.route("POST", "api/Loan/UploadDalbeRenImage/([^/]+)", request -> {
            // The image itself is not kept; its place is, under the document type the path names.
            JsonObject image = new JsonObject();
            image.addProperty("type", request.pathParams.get(0));
            image.addProperty("url", "https://standin.local/dalberen/" + request.pathParams.get(0) + "/"
                    + (StandInServer.store().list("j7Images").size() + 1) + ".jpg");
            StandInServer.store().add("j7Images", image);
            return ok(image.get("url").getAsString());
        });
        StandInServer.route("POST", "api/Loan/AddBorrowerBusinessData/(\\d+)", request -> ok(keepBusinessData(request)));
        StandInServer.route("PUT", "api/Loan/UpdateBorrowerBusinessData/(\\d+)", request -> ok(keepBusinessData(request)));
        StandInServer.route("GET", "api/Loan/GetBorrowerBusinessData/(\\d+)", request ->
                ok(StandInServer.store().find("j7BusinessData", "courierUserId", request.pathParams.get(0))));
        StandInServer.route("POST", "api/Loan/SaveStockInfo/(\\d+)", request -> ok(keepStock(request)));
        StandInServer.route("GET", "api/Loan/GetMerchantStockInfo/(\\d+)", request -> ok(stockOf(request.pathParams.get(0))));
    }

    /** Puts the posted stock rows in place of the courier user's (path id); returns what is kept. */
    private static JsonArray keepStock(StandInServer.Request request) {
        String id = request.pathParams.get(0);
        JsonArray all = StandInServer.store().list("j7Stock");
        for (JsonElement row : stockOf(id)) all.remove(row);
        for (JsonElement item : addAll("j7Stock", request.json())) item.getAsJsonObject().addProperty("courierUserId", Integer.parseInt(id));
        return stockOf(id);
    }

    private static JsonArray stockOf(String courierUserId) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : StandInServer.store().list("j7Stock")) {
            JsonObject item = row.getAsJsonObject();
            if (item.has("courierUserId") && item.get("courierUserId").getAsString().equals(courierUserId)) rows.add(item);
        }
        return rows;
    }

    /** Keeps the posted business data as the courier user's only record. */
    private static JsonObject keepBusinessData(StandInServer.Request request) {
        JsonObject data = object(request.json());
        data.addProperty("courierUserId", Integer.parseInt(request.pathParams.get(0)));
        JsonArray all = StandInServer.store().list("j7BusinessData");
        JsonObject old = StandInServer.store().find("j7BusinessData", "courierUserId", request.pathParams.get(0));
        if (old != null) all.remove(old);
        all.add(data);
        return data;
    }

    /** Adds each posted object (a list, or one object) to the collection; returns what was added. */
    private static JsonArray addAll(String name, JsonElement posted) {
        JsonArray items = new JsonArray();
        if (posted.isJsonArray()) items.addAll(posted.getAsJsonArray());
        else if (posted.isJsonObject()) items.add(posted);
        for (JsonElement item : items) StandInServer.store().add(name, item.getAsJsonObject());
        return items;
    }

    /** Puts the posted list in place of the survey's (path id) rows; returns how many were kept. */
    private static int replace(String name, StandInServer.Request request) {
        String id = request.pathParams.get(0);
        JsonArray all = StandInServer.store().list(name);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (row.has("dalbeRenId") && row.get("dalbeRenId").getAsString().equals(id)) all.remove(i);
        }
        JsonArray items = addAll(name, request.json());
        for (JsonElement item : items) item.getAsJsonObject().addProperty("dalbeRenId", Integer.parseInt(id));
        return items.size();
    }

    private static JsonArray where(String name, String dalbeRenId) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : StandInServer.store().list(name)) {
            JsonObject item = row.getAsJsonObject();
            if (item.has("dalbeRenId") && item.get("dalbeRenId").getAsString().equals(dalbeRenId)) rows.add(item);
        }
        return rows;
    }

    /** The merchant whose session token the request carries, or null. */
    private static JsonObject signedIn(StandInServer.Request request) {
        String token = request.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
        JsonObject session = StandInServer.store().find("sessions", "token", token);
        return session == null ? null : StandInServer.store().find("merchants", "mobile", session.get("mobile").getAsString());
    }

    private static StandInServer.Reply ok(Object model) {
        return new StandInServer.Reply(200, StandInServer.generic(model, "Success", false));
    }

    private static JsonObject object(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
