package com.bd.deliverytiger.app.ui.lazy_chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bd.deliverytiger.app.R;

import app.allorders.LiveDataForwarder;
import app.chatuser.GarnoBexUserCreateResponse;
import app.chatuser.GarnoBexUserCreateRequestBody;
import app.facebook.GarnoBexFacebookConnectRequestBody;
import app.garnobex.GarnoBexActionListener;
import app.garnobex.GarnoBexHomeObserver;
import app.garnobex.GarnoBexNavListener;
import app.garnobex.GarnoBexViewModel;
import app.ui.common.DialogUtils;
import app.servicepayment.AddThirdPartyServiceAccessRequest;
import prefs.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The GarnoBex shop's home: products, orders and delivery areas (GarnoBexNavListener), the
 * Facebook page, categories and attributes (GarnoBexActionListener). A merchant without a GarnoBex
 * user gets one first (DialogDismissCallback kind 13, written here); the page link's answer fills
 * [facebookUrl] (ObserverDispatcher kind 21, written here).
 */
public final class GarnoBexHomeFragment extends Fragment {

    /** Read by the shared click listeners; carries no state. */
    public static int Companion;
    public static int initialValue;

    public final GarnoBexViewModel viewModel = get(GarnoBexViewModel.class);
    public String facebookUrl = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_garnobex_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.garnoBexProductBtn).setOnClickListener(new GarnoBexNavListener(this, 0));
        view.findViewById(R.id.garnoBexOrderBtn).setOnClickListener(new GarnoBexNavListener(this, 1));
        view.findViewById(R.id.garnoBexDeliveryAreaBtn).setOnClickListener(new GarnoBexNavListener(this, 2));
        view.findViewById(R.id.garnoBexFacebookBtn).setOnClickListener(new GarnoBexActionListener(this, 0));
        view.findViewById(R.id.garnoBexCategoryBtn).setOnClickListener(new GarnoBexActionListener(this, 1));
        view.findViewById(R.id.garnoBexAttributeBtn).setOnClickListener(new GarnoBexActionListener(this, 2));
        if (AppPrefs.pref.getBoolean("isGarnoBexUserCreate", false)) {
            updateViews();
        } else {
            ProgressDialog dialog = DialogUtils.createProgressDialog(this, getString(R.string.please_wait_j9));
            dialog.show();
            GarnoBexUserCreateRequestBody body = new GarnoBexUserCreateRequestBody(
                    AppPrefs.pref.getString("companyName", ""), "", AppPrefs.INSTANCE.getUserName(),
                    AppPrefs.INSTANCE.getMobile(), AppPrefs.INSTANCE.getMobile());
            viewModel.createUser(body).observe(getViewLifecycleOwner(), response -> onUserCreated(response, dialog));
        }
    }

    /**
     * The new GarnoBex user (DialogDismissCallback kind 13): its auth token is kept, the service access
     * is sent with this moment's time (GarnoBexHomeObserver closes [dialog] on its answer) and the
     * page link loads.
     */
    private void onUserCreated(GarnoBexUserCreateResponse response, ProgressDialog dialog) {
        AppPrefs.saveGarnoBexUserId(response.getData().getAuthToken());
        AppPrefs.setGarnoBexRegistered();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        String utcDate = format.format(new Date());
        AddThirdPartyServiceAccessRequest request = new AddThirdPartyServiceAccessRequest(AppPrefs.INSTANCE.getCourierUserId(), 2, utcDate, 0);
        viewModel.addThirdPartyServiceAccess(request).observe(getViewLifecycleOwner(),
                new LiveDataForwarder(new GarnoBexHomeObserver(this, utcDate, dialog), 27));
        updateViews();
    }

    /** Loads the Facebook page link. */
    public void updateViews() {
        viewModel.connectFacebookPage(new GarnoBexFacebookConnectRequestBody()).observe(getViewLifecycleOwner(),
                response -> facebookUrl = response.getData().getRedirectUrl());
    }
}
