// Stand-in for the app's servers: registration and password reset (AccountApi, the OTP of CourierApi) and its terms (SettingsApi), the merchant's profile and
// pickup locations, home's order types (CourierApi), the merchant questionnaire, the referrer and the referee, the user role screen's banner (app.api2.ApiService), kept in the
// stand-in store: what the app posts is kept and later reads return it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class J1Routes {

    private J1Routes() {
    }

    static void register() {
        StandInServer.route("GET", "api/CourierOrderTypes/GetCourierOrderTypes", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("courierOrderTypes"), "Order types", false)));
        StandInServer.route("POST", "api/Account/UserRegister", request -> {
            JsonObject body = object(request.json());
            String mobile = text(body, "phoneNo");
            if (mobile.isEmpty() || StandInServer.store().find("merchants", "mobile", mobile) != null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "This mobile number is already registered", true));
            }
            JsonObject merchant = new JsonObject();
            merchant.addProperty("courierUserId", StandInServer.store().nextId("merchants", "courierUserId", 1001));
            merchant.addProperty("mobile", mobile);
            merchant.addProperty("password", text(body, "password"));
            merchant.addProperty("userName", text(body, "fullName"));
            merchant.addProperty("companyName", text(body, "shopName"));
            merchant.addProperty("emailAddress", text(body, "email"));
            merchant.addProperty("address", text(body, "presentAddress"));
            merchant.addProperty("bkashNumber", text(body, "bkashNumber"));
            merchant.addProperty("refereeMobile", text(body, "referrerNumber"));
            merchant.addProperty("isActive", true);
            StandInServer.store().add("merchants", merchant);
            JsonObject result = new JsonObject();
            result.addProperty("userId", merchant.get("courierUserId").getAsInt());
            result.add("user", merchant.deepCopy());
            return new StandInServer.Reply(200, StandInServer.generic(result, "Registration successful", false));
        });
        StandInServer.route("PUT", "api/Update/UpdateMerchantInformation/(\\d+)", request -> {
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", request.pathParams.get(0));
            if (merchant == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Merchant not found", true));
            }
            JsonObject body = object(request.json());
            for (String field : new String[]{"companyName", "userName", "alterMobile", "emailAddress", "bkashNumber", "address",
                    "isSms", "fburl", "webURL", "districtId", "thanaId", "areaId", "districtName", "thanaName", "areaName"}) {
                if (body.has(field)) merchant.add(field, body.get(field));
            }
            return new StandInServer.Reply(200, StandInServer.generic(merchant.deepCopy(), "Profile updated", false));
        });
        StandInServer.route("GET", "api/Fetch/GetPickupLocations/(\\d+)", request -> {
            JsonArray mine = new JsonArray();
            for (JsonElement location : StandInServer.store().list("pickupLocations")) {
                if (text(location.getAsJsonObject(), "courierUserId").equals(request.pathParams.get(0))) mine.add(location);
            }
            return new StandInServer.Reply(200, StandInServer.generic(mine, "", false));
        });
        StandInServer.route("POST", "api/Entry/AddPickupLocations", request -> {
            JsonElement json = request.json();
            JsonArray added = new JsonArray();
            for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : single(json)) {
                JsonObject location = object(element).deepCopy();
                location.addProperty("id", StandInServer.store().nextId("pickupLocations", "id", 1));
                StandInServer.store().add("pickupLocations", location);
                added.add(location);
            }
            Object model = json.isJsonArray() ? added : (added.size() == 0 ? null : added.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(model, "Pickup location added", false));
        });
        StandInServer.route("PUT", "api/Update/UpdatePickupLocations/(\\d+)", request -> {
            JsonObject location = StandInServer.store().find("pickupLocations", "id", request.pathParams.get(0));
            if (location == null) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Pickup location not found", true));
            }
            JsonObject body = object(request.json());
            for (String field : body.keySet()) {
                if (!field.equals("id")) location.add(field, body.get(field));
            }
            return new StandInServer.Reply(200, StandInServer.generic(location.deepCopy(), "Pickup location updated", false));
        });
        StandInServer.route("DELETE", "api/Delete/DeletePickupLocations/(\\d+)", request -> {
            JsonObject location = StandInServer.store().find("pickupLocations", "id", request.pathParams.get(0));
            int removed = location != null && StandInServer.store().list("pickupLocations").remove(location) ? 1 : 0;
            return new StandInServer.Reply(200, StandInServer.generic(removed, removed == 1 ? "Deleted" : "Pickup location not found", removed == 0));
        });
        StandInServer.route("GET", "api/Fetch/GetSurveyQuestion", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("surveyQuestions"), "", false)));
        StandInServer.route("POST", "api/Entry/AddSurveyQuestionAnswerLog", request -> {
            JsonElement json = request.json();
            for (JsonElement answer : json.isJsonArray() ? json.getAsJsonArray() : single(json)) {
                StandInServer.store().add("surveyAnswers", object(answer));
            }
            return new StandInServer.Reply(200, StandInServer.generic(new JsonArray(), "Thank you for your answers", false));
        });
        StandInServer.route("GET", "api/Settings/GetSettings", request -> {
            JsonArray settings = StandInServer.store().list("settings");
            return new StandInServer.Reply(200, StandInServer.generic(settings.size() == 0 ? null : settings.get(0), "", false));
        });
        StandInServer.route("GET", "api/Fetch/GetReferrer", request -> {
            JsonArray referrer = StandInServer.store().list("referrer");
            return new StandInServer.Reply(200, StandInServer.generic(referrer.size() == 0 ? null : referrer.get(0), "", false));
        });
        StandInServer.route("GET", "api/Dashboard/GetFrontBanner", request -> {
            JsonArray banner = StandInServer.store().list("frontBanner");
            return new StandInServer.Reply(200, StandInServer.generic(banner.size() == 0 ? null : banner.get(0), "", false));
        });
        StandInServer.route("GET", "api/Fetch/GetReferee", request -> {
            JsonArray referee = StandInServer.store().list("referee");
            return new StandInServer.Reply(200, StandInServer.generic(referee.size() == 0 ? null : referee.get(0), "", false));
        });
        StandInServer.route("POST", "api/Account/GetCourierUsers", request -> {
            JsonObject merchant = StandInServer.store().find("merchants", "mobile", text(object(request.json()), "mobile"));
            if (merchant == null) return new StandInServer.Reply(404, StandInServer.generic(null, "Not found", true));
            JsonObject found = merchant.deepCopy();
            found.remove("password");
            return new StandInServer.Reply(200, StandInServer.generic(found, "", false));
        });
        StandInServer.route("GET", "api/OTP/GetOtpStatus", request -> {
            JsonArray status = StandInServer.store().list("otpStatus");
            return new StandInServer.Reply(200, StandInServer.generic(status.size() == 0 ? null : status.get(0), "", false));
        });
        // A new code for the number replaces the last one; CheckOtpProcess compares with it.
        StandInServer.route("POST", "api/OTP/SendOtpProcess", request -> {
            JsonObject body = object(request.json());
            JsonObject otp = StandInServer.store().find("otps", "mobile", text(body, "mobile"));
            if (otp == null) {
                otp = new JsonObject();
                otp.addProperty("mobile", text(body, "mobile"));
                StandInServer.store().add("otps", otp);
            }
            otp.addProperty("code", String.valueOf(1000 + new java.util.Random().nextInt(9000)));
            otp.addProperty("purpose", text(body, "optPurpose"));
            return new StandInServer.Reply(200, StandInServer.generic(10, "OTP sent", false));
        });
        StandInServer.route("GET", "api/OTP/CheckOtpProcess/([^/]+)", request -> {
            JsonObject otp = StandInServer.store().find("otps", "mobile", request.query.getOrDefault("MobileNumber", ""));
            boolean match = otp != null && text(otp, "code").equals(request.pathParams.get(0));
            return new StandInServer.Reply(200, StandInServer.generic(match, "", false));
        });
        StandInServer.route("PUT", "api/Account/ResetPassword", request -> {
            JsonObject body = object(request.json());
            JsonObject merchant = StandInServer.store().find("merchants", "courierUserId", text(body, "courierUserId"));
            if (merchant == null) return new StandInServer.Reply(200, StandInServer.generic(null, "Merchant not found", true));
            merchant.addProperty("password", text(body, "password"));
            JsonObject result = new JsonObject();
            result.addProperty("userId", merchant.get("courierUserId").getAsInt());
            return new StandInServer.Reply(200, StandInServer.generic(result, "Password changed", false));
        });
    }

    private static JsonArray single(JsonElement json) {
        JsonArray array = new JsonArray();
        if (json.isJsonObject()) array.add(json);
        return array;
    }

    private static JsonObject object(JsonElement json) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject json, String name) {
        if (!json.has(name) || json.get(name).isJsonNull()) return "";
        return json.get(name).getAsString();
    }
}
