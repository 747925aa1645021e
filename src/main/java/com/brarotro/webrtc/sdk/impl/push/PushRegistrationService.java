package com.brarotro.webrtc.sdk.impl.push;

import android.content.Context;
import android.content.SharedPreferences;

import retrofit2.converter.gson.GsonConverterFactory;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.model.push.EnablePushNotificationResult;
import com.brarotro.webrtc.sdk.api.model.push.Status;

import webrtc.Threads;

import logging.Logger2;

import okhttp3.ResponseBody;

import app.call2.WebrtcActionRunnable;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.Locale;

/**
 * Service for handling push registration requests.
 */
public class PushRegistrationService {

    private static final Logger2 LOGGER = Logger2.getLogger(PushRegistrationService.class.getName());
    /**
     * Used both as the preferences file name and as the key inside that file.
     */
    private static final String OLD_DEVICE_TOKEN_PREF = "com.brarotro.brarotro-rtc.OLD_DEVICE_TOKEN";
    private static final PushRegistrationAPI pushRegistrationAPI;

    static {
        // The client is built once, when the class loads. Endpoint paths in PushRegistrationAPI
        // are relative to this base URL, which needs the trailing slash for Retrofit to resolve
        // them beneath it.
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.rtc-provider.example/webrtc/1/");
        builder.addConverterFactory(GsonConverterFactory.create());
        pushRegistrationAPI = builder.build().create(PushRegistrationAPI.class);
    }

    /**
     * Static-only class. The throw also blocks instantiation through reflection.
     */
    private PushRegistrationService() {
        throw new IllegalStateException("Cannot instantiate PushRegistrationService class");
    }

    /**
     * Delete push registration.
     * Service call 2.
     *
     * @param basicAuth   authorization data
     * @param deviceToken removed token
     */
    private static void deletePushRegistration(String basicAuth, String deviceToken,
                                               Context applicationContext) {
        // The HTTP call runs synchronously on the calling thread. The stored token is cleared only
        // when the response is successful and reports unregistered as true. Otherwise it stays
        // stored, and a later unregisterFromPush sends it again.
        try {
            LOGGER.info(String.format("[FCM] Unregistering device token [%s] from push.", deviceToken));

            final DeletePushRegistrationRequest deletePushRegistrationRequest = new DeletePushRegistrationRequest(deviceToken);
            final Response<DeletePushRegistrationResponse> response = pushRegistrationAPI
                    .unregister(deletePushRegistrationRequest, basicAuth)
                    .execute();

            if (response.isSuccessful() && isTokenUnregistered(response.body())) {
                removeTokenFromSharedPreferences(applicationContext);
            } else {
                LOGGER.info(String.format("[FCM] Failed to unregister device token [%s] from push.", deviceToken));
            }
        } catch (IOException e) {
            // Connection failures are logged and swallowed, so nothing reaches the caller.
            LOGGER.warn(String.format("[FCM] Failed to unregister device token: %s", e.getMessage()));
        }
    }

    /**
     * Generates an error message for unsuccessful response from API
     *
     * @param response error Response object
     * @return string containing an error message
     */
    private static String getErrorMessage(Response<UpdatePushRegistrationResponse> response) {
        // Example: a 404 response with message "Not Found" gives "404 Not Found". The code is
        // formatted with the default locale.
        final String httpStatus = String.format(Locale.getDefault(), "%d %s", response.raw().code(), response.raw().message());
        final ResponseBody errorBody = response.errorBody();

        if (errorBody != null) {
            return String.format("%s; %s", httpStatus, errorBody);
        }

        return httpStatus;
    }

    /**
     * Retrieves previous device token from SharedPreferences
     *
     * @param context App context
     * @return token or null if there is no token.
     */
    private static String getTokenFromSharedPreferences(Context context) {
        // An absent key gives null. Callers read null as "no token was ever saved".
        final SharedPreferences sharedPreferences = context.getSharedPreferences(OLD_DEVICE_TOKEN_PREF, Context.MODE_PRIVATE);
        return sharedPreferences.getString(OLD_DEVICE_TOKEN_PREF, null);
    }

    /**
     * Saves new device token to the API
     *
     * @param token         api key
     * @param context       app context
     * @param newDeviceToken new device token
     */
    private static void registerDeviceToken(String token, Context context, String newDeviceToken,
                                            String pushConfigId, EventListener<EnablePushNotificationResult> result) {
        // The token is sent as a Bearer credential. For example, the token abc gives "Bearer abc".
        final String basicAuth = String.format("Bearer %s", token);

        try {
            LOGGER.info(String.format("[FCM] Registering device token [%s] for push.", newDeviceToken));

            final SavePushRegistrationRequest savePushRegistrationRequest = new SavePushRegistrationRequest(newDeviceToken, pushConfigId);
            final Response<SavePushRegistrationResponse> response = pushRegistrationAPI
                    .save(savePushRegistrationRequest, basicAuth)
                    .execute();

            // The listener is notified before the token is written. apply() finishes that write
            // asynchronously.
            if (response.isSuccessful()) {
                sendResult(result, Status.SUCCESS, "Push registration successfully saved.");
                saveTokenToSharedPreferences(context, newDeviceToken);
            } else {
                final String resultMessage = String.format("Failed to save device token. Error: %s", response.raw().message());
                LOGGER.error(String.format("[FCM] %s", resultMessage));

                sendResult(result, Status.ERROR, resultMessage);
            }
        } catch (IOException e) {
            final String resultMessage = String.format("Failed to save device token. Connection error: %s", e.getMessage());
            LOGGER.error(String.format("[FCM] %s", resultMessage));

            sendResult(result, Status.ERROR, resultMessage);
        }
    }

    /**
     * Registers the user for push by acquiring the Firebase device token.
     *
     * @param token           current application token.
     * @param pushConfigId    matching configuration id.
     * @param applicationContext the application context
     */
    public static void registerForPush(String token, String pushConfigId, Context applicationContext,
                                       EventListener<EnablePushNotificationResult> result) {
        LOGGER.info("[FCM] Registering user for push.");

        // getToken completes asynchronously. Its result is handled inside a task passed to
        // Threads.execute, and that task makes the blocking save call.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> Threads.execute(() -> {
            // A null token ends with an ERROR result, and no request is sent.
            if (task.getResult() == null) {
                final String resultMessage = "Could not obtain Firebase device token.";
                LOGGER.error(String.format("[FCM] %s", resultMessage));
                sendResult(result, Status.ERROR, resultMessage);
                return;
            }

            final String newDeviceToken = task.getResult();
            registerDeviceToken(token, applicationContext, newDeviceToken, pushConfigId, result);
        }));
    }

    /**
     * Deletes old token from shared preferences
     *
     * @param context App context
     */
    private static void removeTokenFromSharedPreferences(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(OLD_DEVICE_TOKEN_PREF, Context.MODE_PRIVATE);
        // apply() removes the key asynchronously. A read made immediately afterwards in the same
        // process already sees it gone.
        sharedPreferences.edit().remove(OLD_DEVICE_TOKEN_PREF).apply();
    }

    /**
     * Saves new device token to the {@link android.content.SharedPreferences}
     *
     * @param context       App context
     * @param newDeviceToken new device token
     */
    private static void saveTokenToSharedPreferences(Context context, String newDeviceToken) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(OLD_DEVICE_TOKEN_PREF, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(OLD_DEVICE_TOKEN_PREF, newDeviceToken).apply();
    }

    /**
     * Unregisters the user from push by unregistering the previously saved device token.
     * If sdk was never enabled for push, no need for unregistration.
     *
     * @param apiKey             api key
     * @param applicationContext app context
     */
    public static void unregisterFromPush(String apiKey, Context applicationContext) {
        // Same header format as registerDeviceToken: "Bearer " followed by the key.
        final String basicAuth = String.format("Bearer %s", apiKey);
        final String oldDeviceToken = getTokenFromSharedPreferences(applicationContext);

        // There is no token, which means the SDK was never enabled for Push Notifications
        if (oldDeviceToken == null) {
            return;
        }

        // The stored token is read on the calling thread. Only the DELETE runs in the task given
        // to Threads.execute.
        Threads.execute(() -> unregisterDeviceToken(basicAuth, oldDeviceToken, applicationContext));
    }

    /**
     * Updates previous device token.
     * Service call 3.
     *
     * @param context        app context
     * @param newDeviceToken new device token
     */
    private static void updateDeviceToken(Context context, String newDeviceToken) {
        try {
            // This call sends no Authorization header, and the body carries both tokens. The old
            // token is null when none was ever saved.
            final String oldDeviceToken = getTokenFromSharedPreferences(context);
            LOGGER.info(String.format("[FCM] Got old token, OLD one: [%s] (NEW one: [%s]).", oldDeviceToken, newDeviceToken));
            final UpdatePushRegistrationRequest updateDeviceTokenRequest = new UpdatePushRegistrationRequest(oldDeviceToken, newDeviceToken);
            final Response<UpdatePushRegistrationResponse> response = pushRegistrationAPI.update(updateDeviceTokenRequest).execute();

            // A failed update is only logged, and the caller is not told.
            if (!response.isSuccessful()) {
                LOGGER.warn(String.format("[FCM] Error updating token registration for NEW token: [%s] (OLD one: [%s]). Message: %s", newDeviceToken, oldDeviceToken, getErrorMessage(response)));
            } else {
                saveTokenToSharedPreferences(context, newDeviceToken);
            }
        } catch (IOException e) {
            LOGGER.warn(String.format("[FCM] Error updating token registration for NEW token: [%s]. Message: %s", newDeviceToken, e.getMessage()));
        }
    }

    /**
     * Updates push registration with new token.
     *
     * @param context        app context
     * @param newDeviceToken new device token
     */
    public static void updatePushRegistration(Context context, String newDeviceToken) {
        LOGGER.info(String.format("[FCM] Updating token registration, NEW one: [%s].", newDeviceToken));
        // The update is not performed here. It is handed to the WebrtcActionRunnable passed to
        // Threads.execute.
        Threads.execute(new WebrtcActionRunnable(context, newDeviceToken, 5));
    }

    /**
     * Runs the blocking update call on the calling thread.
     */
    public static void runDeviceTokenUpdate(Context context, String newDeviceToken) {
        updateDeviceToken(context, newDeviceToken);
    }

    /**
     * Runs the blocking DELETE on the calling thread. basicAuth must already include the "Bearer "
     * prefix.
     */
    public static void unregisterDeviceToken(String basicAuth, String oldDeviceToken, Context context) {
        deletePushRegistration(basicAuth, oldDeviceToken, context);
    }

    /**
     * @param unregistrationResponse response obtained after DELETE method execution
     * @return true if the response marks the token as unregistered, false otherwise
     */
    private static boolean isTokenUnregistered(DeletePushRegistrationResponse unregistrationResponse) {
        // A missing body, or a flag that is null or false, all count as not unregistered.
        return unregistrationResponse != null && Boolean.TRUE.equals(unregistrationResponse.getUnregistered());
    }

    private static void sendResult(EventListener<EnablePushNotificationResult> result,
                                   Status status, String resultMessage) {
        // A null listener is allowed, and the result is then dropped. Errors are still logged by
        // the callers.
        if (result != null) {
            result.onEvent(new EnablePushNotificationResult(status, resultMessage));
        }
    }
}
