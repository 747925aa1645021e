/*
 * Takes the service-payment charge list and picks the first entry for partner 75. It builds a
 * request from that entry's charges, the stored user id and the session's access token, and passes
 * it to the fragment's view model.
 */
package com.bd.deliverytiger.app.ui.wellera.home

import app.auth.model.LoginModel
import prefs.AppPrefs
import app.servicepayment.GetDTServicePaymentChargeResponse
import app.servicepayment.InsertServicePaymentInfoToAccRequest

    class WelleraSyncLambda(private val sessionHolder: LoginModel, private val fragment: WelleraFragment) : (List<GetDTServicePaymentChargeResponse>) -> Unit {

        override fun invoke(data: List<GetDTServicePaymentChargeResponse>) {
            // If no entry matches, cData is null, and amount and partnerCharge are sent as null.
            val cData = data.find { it.partnerId == 75 }

            val request = InsertServicePaymentInfoToAccRequest(
                amount = cData?.dtCharge,
                comments = "",
                isActive = 1,
                ledgerId = 0,
                userId = AppPrefs.pref.getInt("userIdKey", 0),
                partnerId = 75,
                postedBy = 0,
                partnerCharge = cData?.partnerCharge,
                sourceLedgerList = "",
                accessToken = sessionHolder.accessToken,
                term = 2
            )
            fragment.garnoBexViewModel.value.insertServicePaymentInfoToAcc(request)
        }
    }
