package dallanor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier2.CourierModel
import app.courier2.SelectedCourier
import app.delivery3.DistrictData
import app.dalberen.ApplicantInfo
import app.dalberen.BankStatement
import app.dalberen.EkycPorichoyModel
import app.dalberen.FamilyMembersInformation
import app.dalberen.LoadableImagesInformation
import app.dalberen.PickupLocations
import app.dalberen.SalesReceipt
import app.dalberen.SocialMedia
import app.dalberen.StockUpdateModel
import app.dalberen.UpdateEkycModel
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse
import com.haroldadmin.cnradapter.NetworkResponse
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.debugLog
import ecommerce.EcommercesWithDalbeRen
import app.network.toResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Every request method follows one pattern. It turns progress on, calls the API on IO, then on the
 * main thread turns progress off and posts the body only on NetworkResponse.Success. On failure
 * the returned LiveData never receives a value, so observers must not wait on it to leave a
 * screen.
 */
class DalbeRenViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Shared by all calls. If two requests overlap, the first to finish sets progress to false
     * while the other is still running.
     */
    val uiState = MutableLiveData<UiState>(UiState.InitialState)

    /**
     * toMediaTypeOrNull yields null only for an unparsable string, and these fixed strings parse.
     */
    val multipartType = "multipart/form-data".toMediaTypeOrNull()

    val plainTextType = "text/plain".toMediaTypeOrNull()

    /**
     * Starts empty and is exposed through getCourierList.
     */
    var couriers: ArrayList<SelectedCourier> = arrayListOf()

    private var familyMembers: List<FamilyMembersInformation?>? = arrayListOf()

    private var pendingUploads: ArrayList<LoadableImagesInformation>? = ArrayList()

    @JvmField
    var districts: List<DistrictData?> = emptyList()

    var upazilas: List<DistrictData> = emptyList()

    @JvmField
    var unions: List<DistrictData> = emptyList()

    var thanas: List<DistrictData> = emptyList()

    // DalbeRen specific data
    @JvmField
    var loanData: ApplicantInfo = ApplicantInfo()

    /**
     * Each call returns a new LiveData, so an observer sees only the result of the call it
     * subscribed to.
     */
    fun updateMultipleBankStatements(requestBody: List<BankStatement> , dalbeRenId: Int) : LiveData<Int> {
        val bankStatementUpdateCall = MutableLiveData<Int>()
        // Setting value directly requires the main thread, so these methods must be called from
        // the main thread.
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateMultipleBankStatements(requestBody, dalbeRenId)
            // The body is posted on Main because MutableLiveData.value cannot be set from an IO
            // thread.
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    bankStatementUpdateCall.value = response.body.model
                }
            }
        }
        return bankStatementUpdateCall
    }

    fun updateMultiplePickupLocationImages(requestBody: List<PickupLocations> , dalbeRenId: Int) : LiveData<Int> {
        val result = MutableLiveData<Int>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateMultiplePickupLocationImages(requestBody, dalbeRenId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun updateMultipleSalesReceipts(requestBody: List<SalesReceipt> , dalbeRenId: Int) : LiveData<Int> {
        val result = MutableLiveData<Int>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateMultipleSalesReceipts(requestBody, dalbeRenId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun updateSocialMediaLinks(requestBody: List<SocialMedia> , dalbeRenId: Int) : LiveData<List<SocialMedia>> {
        val result = MutableLiveData<List<SocialMedia>>()
        if (requestBody.isEmpty()) return result
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            // Only the first entry of the list is sent. An empty list sends nothing, and the
            // returned LiveData never receives a value.
            val response = repository.coreApi.updateSocialMediaLinks(dalbeRenId, requestBody[0])
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun addLoanApplicantFamilyMember(dalbeRenId: Int , famMemList: List<FamilyMembersInformation>) : LiveData<List<FamilyMembersInformation>> {
        val result = MutableLiveData<List<FamilyMembersInformation>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.addLoanApplicantFamilyMembers(dalbeRenId, famMemList)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun addMultipleBankStatementForLoan(bankStatement: List<BankStatement>) : LiveData<List<BankStatement>> {
        val result = MutableLiveData<List<BankStatement>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
        val response = repository.coreApi.addMultipleBankStatementForLoan(bankStatement)
        withContext(Dispatchers.Main) {
        uiState.value = UiState.ProgressState(false)
        if (response is NetworkResponse.Success) {
        result.value = response.body.model
        }
        }
        }
        return result
    }

    fun addSocialMediaLinks(socialMediaLinks: List<SocialMedia>) : LiveData<List<SocialMedia>> {
        val result = MutableLiveData<List<SocialMedia>>()
        if (socialMediaLinks.isEmpty()) return result
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
        // Same rule as the update call: only the first link is sent, and an empty list sends
        // nothing.
        val response = repository.coreApi.addSocialMediaLinksForLoan(socialMediaLinks[0])
        withContext(Dispatchers.Main) {
        uiState.value = UiState.ProgressState(false)
        if (response is NetworkResponse.Success) {
        result.value = response.body.model
        }
        }
        }
        return result
    }

    /**
     * Uploads each image in its own request, one after another in list order, and reports through
     * the returned LiveData: 10 means still running and 0 means every request has been attempted.
     * The 0 is posted whether each upload succeeded or failed, so it signals completion, not
     * success.
     */
    fun uploadImages(context: Context , uploadImageList: List<LoadableImagesInformation>) : LiveData<Int> {

        val indexesToBeDeleted = mutableListOf<Int>()
        // Starts at 10 so an observer attached right away gets a value that differs from the
        // finished value of 0.
        val uploadCall = MutableLiveData(10)

        viewModelScope.launch(Dispatchers.IO) {
            // Requests are sequential on one IO coroutine, so five images cost five round trips,
            // and a slow request delays every image after it.
            uploadImageList.forEachIndexed { index, image ->
                val imageFile = File(image.fileUri)
                // Each request carries a single part named "file", with the file's own name and
                // the multipart/form-data media type.
                val imagePart = MultipartBody.Part.createFormData(
                    "file", imageFile.name, imageFile.asRequestBody(multipartType))
                val response = repository.coreApi.uploadDalbeRenImage(image.type, imagePart)
                if (response is NetworkResponse.Success) {
                    // Records the list positions of images the server accepted; a failed upload
                    // leaves its index out.
                    indexesToBeDeleted.add(index)
                }
            }
            // LiveData.value may only be set on the main thread, hence the switch back before
            // posting 0.
            withContext(Dispatchers.Main) {
                uploadCall.value = 0
            }
        }

        // Runs straight after the launch, not after the uploads, so it normally reflects the
        // starting value rather than the outcome.
        debugLog("came HEre 4 ${MutableLiveData(uploadCall.value == 0).value}")

        return uploadCall
    }

    /**
     * Clears every locally stored loan survey row, not just the current one. It is
     * fire-and-forget, and nothing signals when the delete has finished.
     */
    fun reload() {

        viewModelScope.launch(Dispatchers.IO) {
            repository.dalbeRenDao.deleteAll()
        }
    }

    /**
     * The NID and date of birth travel as text/plain parts in the same multipart request as the
     * image part.
     */
    fun fetchNidDetails(nid: String , date_of_birth: String , imagePart: MultipartBody.Part) : LiveData<EkycPorichoyModel> {
        val result = MutableLiveData<EkycPorichoyModel>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtPythonApi.autofillFaceFromNid(
                nid.toRequestBody(plainTextType),
                date_of_birth.toRequestBody(plainTextType),
                imagePart)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body
                }
            }
        }
        return result
    }

    fun fetchCourierList() : LiveData<List<CourierModel>> {
        val result = MutableLiveData<List<CourierModel>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getCouriers()
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    /**
     * Reads from the local DAO rather than the network, so there is no success check: whatever the
     * DAO returns is posted, and progress is cleared either way.
     */
    fun getAllLoanData(dalbeRenId: Int) : MutableLiveData<ApplicantInfo> {
        val result = MutableLiveData<ApplicantInfo>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.dalbeRenDao.getById(dalbeRenId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                result.value = data
            }
        }
        return result
    }

    /**
     * Fire-and-forget insert on IO. It is not ordered with getAllLoanData or reload, which run in
     * their own coroutines, so a read issued right after this may not see the new row.
     */
    fun insertDataLoanApply(data: ApplicantInfo) {

        viewModelScope.launch(Dispatchers.IO) {
            repository.dalbeRenDao.insert(data)
        }
    }

    fun loadAllDistrictsByIdList(dalbeRenId: Int) : LiveData<List<DistrictData>> {
        val result = MutableLiveData<List<DistrictData>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val districtListCall = repository.coreApi.loadAllDistrictsById(dalbeRenId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (districtListCall is NetworkResponse.Success) {
                    result.value = districtListCall.body.model
                }
            }
        }
        return result
    }

    fun pickupLocationsForLoan(pickupLocations: List<PickupLocations>) : LiveData<List<PickupLocations>> {
        val result = MutableLiveData<List<PickupLocations>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.addPickupLocationList(pickupLocations)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun previousDalbeRenResponse(dalbeRenId: Int) : LiveData<List<ApplicantInfo>> {
        val result = MutableLiveData<List<ApplicantInfo>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getDalbeRenByCourierUser(dalbeRenId)
            withContext(Dispatchers.Main, DalbeRenPreviousResponseContinuation(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    fun submitCourierList(requestBody: List<SelectedCourier>) : LiveData<List<SelectedCourier>> {
        val result = MutableLiveData<List<SelectedCourier>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.addCouriersWithDalbeRen(requestBody)
            withContext(Dispatchers.Main, SubmitCourierListContinuation(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    fun submitDalbeRen(loanData: ApplicantInfo) : LiveData<ApplicantInfo> {
        val result = MutableLiveData<ApplicantInfo>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.addDalbeRen(loanData)
            withContext(Dispatchers.Main, SubmitDalbeRenContinuation(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    /**
     * The returned Int is whatever the server sends back in the success body.
     */
    fun updateCourierWithDalbeRen(requestBody: List<SelectedCourier> , dalbeRenId: Int , authorization: String) : LiveData<Int> {
        val result = MutableLiveData<Int>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateCourierWithDalbeRen(requestBody, dalbeRenId)
            withContext(Dispatchers.Main, UpdateCourierDalbeRenContinuation(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    fun updateEcommerceWithDalbeRen(requestBody: List<EcommercesWithDalbeRen> , dalbeRenId: Int) : LiveData<Int> {
        val result = MutableLiveData<Int>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateEcommerceWithDalbeRen(requestBody, dalbeRenId)
            withContext(Dispatchers.Main, UpdateEcommerceDalbeRenContinuation(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    fun updateEkyc(updateEkycModel: UpdateEkycModel) : MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateIsEkycVerified(updateEkycModel)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun updateLoanApplicantAllLoanInfo(requestBody: List<GetLoanApplicationGivenLoanInfoResponse>) : MutableLiveData<List<GetLoanApplicationGivenLoanInfoResponse>> {
        val result = MutableLiveData<List<GetLoanApplicationGivenLoanInfoResponse>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateLoanApplicantAllLoanInfo(requestBody)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success && response.body.model != null) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    fun updateLoanApplicantFamilyMember(dalbeRenId: Int , famMemList: List<FamilyMembersInformation>) : LiveData<List<FamilyMembersInformation>> {
        val result = MutableLiveData<List<FamilyMembersInformation>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateLoanApplicantFamilyMembers(dalbeRenId, famMemList)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    /**
     * The survey id in the request path is taken from requestBody.id, so the body must already
     * carry the server-assigned id.
     */
    fun updateDalbeRen(requestBody: ApplicantInfo, authorization: String) : LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateDalbeRen(requestBody.id, requestBody)
            withContext(Dispatchers.Main, DalbeRenUpdateResultLambda(this@DalbeRenViewModel, response.toResult(), result, null) as suspend CoroutineScope.() -> Any)
        }
        return result
    }

    /**
     * Returns the field itself, so callers share this object with the ViewModel and may see null,
     * since both the list and its entries are nullable.
     */
    fun getFamilyMembers() : List<FamilyMembersInformation?>? {
        return familyMembers
    }

    /**
     * Returns the internal ArrayList itself, so changes a caller makes are visible through later
     * calls.
     */
    fun getCourierList() : ArrayList<SelectedCourier> {
        return couriers
    }

    /** The survey as the step forms fill it in and send it: kept the same object as [loanData]. */
    @JvmField
    var requestBody: ApplicantInfo = loanData

    /** Whether the company info step asks for a trade licence (the merchant says they have one). */
    val tradeLicenceState = RequiredField()

    /** The trade licence requirement as the company info step last set it. */
    val tradeLicence = MutableLiveData<RequiredField>()

    /** Posts [state] to [tradeLicence]. */
    fun updateTradeLicence(state: RequiredField) {
        tradeLicence.value = state
    }

    /** Keeps [data] as the survey being filled in ([loanData] and [requestBody]). */
    fun updateLoanData(data: ApplicantInfo) {
        loanData = data
        requestBody = data
        applicantInfo = data
    }

    /** A form field that may be required. */
    class RequiredField {
        var required: Boolean = false
    }

    /** The address step's district and thana lists, present and permanent address. */
    @JvmField
    var presentDistrictList: List<DistrictData> = emptyList()

    @JvmField
    var permanentDistrictList: List<DistrictData> = emptyList()

    @JvmField
    var presentThanaList: List<DistrictData> = emptyList()

    @JvmField
    var permanentThanaList: List<DistrictData> = emptyList()

    /** The family member step's list as its adapter shows it. */
    @JvmField
    val familyList: MutableList<FamilyMembersInformation> = mutableListOf()

    /** Keeps [data] locally (the name the step forms use for [insertDataLoanApply]). */
    fun insertLoanApplyData(data: ApplicantInfo) = insertDataLoanApply(data)

    /** [updateMultipleBankStatements] under the name the general info step uses. */
    fun updateBankStatements(requestBody: List<BankStatement>, dalbeRenId: Int) =
        updateMultipleBankStatements(requestBody, dalbeRenId)

    /** [updateMultipleSalesReceipts] under the name the general info step uses. */
    fun updateSalesReceipts(requestBody: List<SalesReceipt>, dalbeRenId: Int) =
        updateMultipleSalesReceipts(requestBody, dalbeRenId)

    /** [updateMultiplePickupLocationImages] under the name the general info step uses. */
    fun updatePickupLocationImages(requestBody: List<PickupLocations>, dalbeRenId: Int) =
        updateMultiplePickupLocationImages(requestBody, dalbeRenId)

    /**
     * The merchant's latest survey from the server (the personal info step's load), kept as the
     * survey being filled in; with none yet, the survey kept so far. Posted on success only.
     */
    fun fetchNidDetails(courierUserId: Int): LiveData<ApplicantInfo> {
        val result = MutableLiveData<ApplicantInfo>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getDalbeRenByCourierUser(courierUserId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    response.body.model?.lastOrNull()?.let { updateLoanData(it) }
                    result.value = loanData
                }
            }
        }
        return result
    }

    /** Keeps [data] as the survey being filled in and stores it locally. */
    fun save(data: ApplicantInfo) {
        updateLoanData(data)
        insertDataLoanApply(data)
    }

    /** [DalbeRenViewModel.uploadImages] under the name the personal info step uses. */
    fun uploadImage(context: Context, images: List<LoadableImagesInformation>) =
        uploadImages(context, images)

    /**
     * The survey [dalbeRenId] as the steps keep it ([loanData], loaded by the first step and kept
     * by each step's save).
     */
    fun fetchDalbeRen(dalbeRenId: Int): LiveData<ApplicantInfo> = MutableLiveData(loanData)

    /** The survey being filled in, under the name the family member and address steps read it by. */
    @JvmField
    var applicantInfo: ApplicantInfo = loanData

    /** Whether a request is running ([uiState]), as the family member step watches it. */
    val loadingLiveData: LiveData<UiState> get() = uiState

    /** [save] under the name the family member step's save and next use. */
    fun saveApplicantInfo(data: ApplicantInfo) = save(data)

    /** [save] under the name the family member list's changes use. */
    fun saveLoanData(data: ApplicantInfo) = save(data)

    /** [save] under the name the general info step uses. */
    fun saveDalbeRen(data: ApplicantInfo) = save(data)

    /** Whether a request is running, as the address step shows it. */
    val progressData: LiveData<Boolean> = uiState.map { it is UiState.ProgressState && it.isShow }

    /**
     * The survey being filled in, once a step has loaded it from the server; before that, the one
     * kept on the device under [dalbeRenId] ([getAllLoanData]).
     */
    fun loadSavedDataById(dalbeRenId: Int): LiveData<ApplicantInfo> =
        if (loanData.id != 0) MutableLiveData(loanData) else getAllLoanData(dalbeRenId)

    /** The districts ([parentId] 0) or the thanas of district [parentId] ([loadAllDistrictsByIdList]). */
    fun getDistrictList(parentId: Int): LiveData<List<DistrictData>> = loadAllDistrictsByIdList(parentId)

    /**
     * Logs the MTB OTP request ([SaveMtbLogRequest]) on the core server; the answer (its request
     * id) arrives once, only on success, as the MTB form's submit reads it.
     */
    fun saveMtBLog(request: app.mtb.payload.SaveMtbLogRequest): LiveData<app.mtb.payload.SaveMtbLogResponse?> {
        val result = MutableLiveData<app.mtb.payload.SaveMtbLogResponse?>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtCoreApi.saveMtbLog(request)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) result.value = response.body.model
            }
        }
        return result
    }

    /** The merchant's stock rows kept on the server for [courierUserId], as the stock step lists them. */
    fun observeStockUpdate(courierUserId: Int): LiveData<List<StockUpdateModel>> {
        val result = MutableLiveData<List<StockUpdateModel>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getMerchantStockInfo(courierUserId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    /** Sends the stock step's rows for [courierUserId]; the rows the server kept come back. */
    fun updateStockInfo(stockList: List<StockUpdateModel>, courierUserId: Int): LiveData<List<StockUpdateModel>> {
        val result = MutableLiveData<List<StockUpdateModel>>()
        uiState.value = UiState.ProgressState(true)

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.saveStockInfo(stockList, courierUserId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                if (response is NetworkResponse.Success) {
                    result.value = response.body.model
                }
            }
        }
        return result
    }

    /** The bank step's statements, as its list holds them. */
    val bankStatements = ArrayList<BankStatement>()

    /**
     * The loan step's previous loans after one is removed: the remaining [loans] are sent again and
     * the list the server kept comes back.
     */
    fun fetchPreviousLoanDetails(loans: List<GetLoanApplicationGivenLoanInfoResponse>) =
        updateLoanApplicantAllLoanInfo(loans)

    /** [fetchNidDetails] (the NID check with the applicant's photo) under the name the NID step's eKYC button uses. */
    fun verifyEkyc(nid: String, dateOfBirth: String, photo: MultipartBody.Part) = fetchNidDetails(nid, dateOfBirth, photo)

    /** The eKYC check's session, whose birth date the NID step checks the applicant's age by. */
    @JvmField
    val session = EkycSession()

    /** The survey's birth date as the eKYC check reads it. */
    inner class EkycSession {
        fun getBirthDate(): String? = loanData.dateOfBirth
    }
}
