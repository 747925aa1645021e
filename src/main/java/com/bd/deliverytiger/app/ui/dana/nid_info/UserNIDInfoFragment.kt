/*
 * Shows NID details extracted by OCR and lets the user either go back to edit them or continue the
 * application. In onViewCreated it reads the parcelable "nidModel" and the int "pohFlag" from the
 * fragment arguments. It then copies the model's values into string fields and writes six of them
 * into the layout. The continue button clears two static flags on the wallet activity and
 * navigates to the selfie step with the same PoH flag.
 */
package com.bd.deliverytiger.app.ui.dana.nid_info

import com.bd.deliverytiger.app.ui.dana.home.DanaActivity as DanaAmarWalletActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import viewbinding.FragmentUserNidInfoBinding
import app.dana.coroutines.DanaHomeViewModel
import app.address.NidOcrVerifyModelV3
import org.koin.android.ext.android.inject

class UserNIDInfoFragment : Fragment() {

    private var _binding: FragmentUserNidInfoBinding? = null
    /**
     * Nullable accessor; onCreateView uses it with !!, and every other use goes through safe
     * calls.
     */
    private val binding get() = _binding

    private val viewModel: DanaHomeViewModel by inject()

    /**
     * Stays 0 when there is no arguments bundle, and Bundle.getInt also returns 0 when the key is
     * absent.
     */
    private var pohFlag: Int = DEFAULT_POH_FLAG
    private var nidNumber: String? = ""
    private var nidName: String? = ""
    private var nidDateOfBirth: String? = ""
    private var nidAddress: String? = ""
    private var nidFatherNameText: String? = ""
    private var nidMotherName: String? = ""
    private var nidFatherName: String? = ""
    private var nidDob: String? = ""
    private var nidDistrictName: String? = ""
    private var nidUpazilaName: String? = ""
    private var nidUnionName: String? = ""
    private var nidVillageName: String? = ""

    /**
     * Overwritten whenever arguments exist; if the "nidModel" key is missing it becomes null.
     */
    private var nidModel: NidOcrVerifyModelV3? = NidOcrVerifyModelV3()

    companion object{
        private const val DEFAULT_POH_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserNidInfoBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let {
            nidModel = it.getParcelable("nidModel")
            pohFlag = it.getInt("pohFlag")
        }

        binding?.applyEditBtn?.setOnClickListener {
            onBackPressed()
        }

        binding?.applyLoanBtn?.setOnClickListener {
            DanaAmarWalletActivity.isBack = false
            DanaAmarWalletActivity.isRefreshPoh = false
            // The NID read, the application goes on to the selfie, with the PoH flag it was given.
            findNavController().navigate(R.id.nav_dana_nidInfo_selfie, bundleOf("pohFlag" to pohFlag))
        }

        // Each nullable value goes through toString(), so a null model or property becomes the
        // text "null", not an empty string. Targets follow line order, for example nameBn lands in
        // nidName and nid lands in nidDob.
        nidModel?.nameEn.toString().also { nidNumber = it }
        nidModel?.nameBn.toString().also { nidName = it }
        nidModel?.fatherNameEn.toString().also { nidDateOfBirth = it }
        nidModel?.fatherNameBn.toString().also { nidAddress = it }
        nidModel?.motherNameEn.toString().also { nidFatherNameText = it }
        nidModel?.motherNameBn.toString().also { nidMotherName = it }
        nidModel?.dateOfBirth.toString().also { nidFatherName = it }
        nidModel?.nid.toString().also { nidDob = it }
        nidModel?.presentAddressEn?.addressLine.toString().also { nidDistrictName = it }
        nidModel?.presentAddressBn?.addressLine.toString().also { nidUpazilaName = it }
        nidModel?.permanentAddressEn?.addressLine.toString().also { nidUnionName = it }
        nidModel?.permanentAddressBn?.addressLine.toString().also { nidVillageName = it }


        // Only six fields reach the screen: the Bangla name, father and mother names, dateOfBirth,
        // nid and the Bangla present address. The English values are stored but not set on any
        // view.
        binding?.nidName?.setText(nidName)

        binding?.nidFatherName?.setText(nidAddress)

        binding?.nidMotherName?.setText(nidMotherName)

        binding?.nidDOB?.setText(nidFatherName)

        binding?.nidNumber?.setText(nidDob)

        binding?.nidAddress?.setText(nidUpazilaName)
    }

    /**
     * Going through the dispatcher lets any registered back callbacks run before the default back
     * handling.
     */
    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }


}
