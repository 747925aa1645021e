/*
 * Fills a merchant loan application form from an ApplicantInfo model and wires up its interactive
 * parts. bind first shows a dialog when the loan state marks the info as already submitted, then
 * copies text, dates, dropdown choices and radio states from the model into the views. It also
 * registers observers tied to viewLifecycleOwner, sets up the family member and bank info lists,
 * loads a banner and saved document images, and attaches click handlers for date fields and
 * uploads. Radio listeners are attached before the saved values are checked, so restoring a value
 * also runs its handler. Most handler objects get the binder or form state plus an integer index
 * that tells their sources apart.
 */
package app.ui.form

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.textfield.TextInputEditText

import app.loan.ui.BankInfoAdapter
import adapter.ChangeBtnListener
import app.loan.ui.FamilyMemberAdapter
import callbacks.FormDataCallback
import handlers.FormEventObserver
import listeners.CheckForRadionButton
import listeners.DependentSelectionObserver
import app.dalberen.ApplicantInfo
import app.ui.common.DialogUtils

import java.util.Calendar

/**
 * Holds one DalbeRenFormState from construction, and bind receives another as uiComponent. Text
 * fields and the family member button read bindings through the constructor's uIComponent, while
 * selectors, pickers and date listeners go through the argument.
 */
class MerchantFormBinder(val uIComponent: DalbeRenFormState) {
    /**
     * Maps the English relationship key stored in the model to the Bengali label the relationship
     * selectors take. It has 16 entries, and a key that isn't listed looks up to null. linkedMapOf
     * keeps insertion order, so iteration follows the list as written.
     */
    var relationToBengali = linkedMapOf(
        Pair("Choose", "বেছে নিন"),
        Pair("Spouse", "পতি/পত্নী"),
        Pair("Brother", "ভাই"),
        Pair("Sister", "বোন"),
        Pair("Brother-In-Law", "দুলাভাই/শ্যালক"),
        Pair("Child", "সন্তান"),
        Pair("Cousin", "কাজিন"),
        Pair("Father-In-Law", "শ্বশুর"),
        Pair("Grandchild", "নাতি/নাতনী"),
        Pair("Grandparents", "দাদা/দাদী/নানা/নানী"),
        Pair("Mother-In-Law", "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf"),
        Pair("Parent's Sibling", "চাচা/মামা/চাচী/মামী"),
        Pair("Sibling's Child", "নাতি/নাত্নী"),
        Pair("Sister-In-Low", "শালী/ননদ"),
        Pair("Colleague", "সহকর্মী"),
        Pair("Others", "অন্যান্য"),
        )
    /**
     * Holds the exact inverse of relationToBengali, with the same 16 pairs in the same order.
     * Adding or renaming a relation means changing both maps together.
     */
    var bengaliToRelation = linkedMapOf(
        Pair("বেছে নিন", "Choose"),
        Pair("পতি/পত্নী", "Spouse"),
        Pair("ভাই", "Brother"),
        Pair("বোন", "Sister"),
        Pair("দুলাভাই/শ্যালক", "Brother-In-Law"),
        Pair("সন্তান", "Child"),
        Pair("কাজিন", "Cousin"),
        Pair("শ্বশুর", "Father-In-Law"),
        Pair("নাতি/নাতনী", "Grandchild"),
        Pair("দাদা/দাদী/নানা/নানী", "Grandparents"),
        Pair("\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf", "Mother-In-Law"),
        Pair("চাচা/মামা/চাচী/মামী", "Parent's Sibling"),
        Pair("নাতি/নাত্নী", "Sibling's Child"),
        Pair("শালী/ননদ", "Sister-In-Low"),
        Pair("সহকর্মী", "Colleague"),
        Pair("অন্যান্য", "Others"),
        )
    /**
     * Populates every part of the form in one pass and returns nothing. Observers are registered
     * with viewLifecycleOwner, so they stop when the fragment's view is destroyed. fragmentManager
     * is passed only to the date field click handlers.
     */
    fun bind(
        dataModel: ApplicantInfo,
        uiComponent: DalbeRenFormState,
        fragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner,
    ) {

      // When the loan state says the info was already submitted, a dialog is built with
      // BaseCall(uiComponent) as its callback. The rest of the form is still filled after show()
      // returns.
      if(uiComponent.viewModel.loanState.isInfoSubmitted){
          DialogUtils.createDialog(
              uiComponent.fragment,
              "নির্দেশনা",
              "\u0986\u09aa\u09a8\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09df\u09c7\u099b\u09c7\u09a8, \u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0986\u09b0\u0993 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?",
              true,
              "আরও তথ্য দিন",
              "আপডেট",
              BaseCall(uiComponent)
              ).show()
      }
        // setTextIfPresent skips null and empty values, so fields without saved data keep whatever
        // text they already show.
        with(uIComponent) {
            setTextIfPresent(dataModel.getMerchantName(), binding.merchantNameET)
            setTextIfPresent(dataModel.getFatherName(), binding.fatherNameET)
            setTextIfPresent(dataModel.getMotherName(), binding.motherNameET)
            setTextIfPresent(dataModel.getSpouseName(), binding.spouseNameET)
            setTextIfPresent(dataModel.getNidCardNo(), binding.nidCardNoET)
            setTextIfPresent(dataModel.getDateOfBirth(), binding.DOBET)
            // A numeric value is turned into an Int and then a String, so it is never empty and is
            // always written. A zero shows as "0", and a floating value such as 25000.9 shows as
            // "25000" because the fraction is dropped.
            setTextIfPresent(dataModel.getLoanRange().toInt().toString(), binding.loanRangeET)
            setTextIfPresent(dataModel.getReqTenorMonth().toString(), binding.reqTenorMonthET)
            setTextIfPresent(dataModel.getYearlyTotalIncome().toInt().toString(), binding.yearlyTotalIncomehET)
            setTextIfPresent(dataModel.getOtherIncome().toInt().toString(), binding.otherIncomeET)
            setTextIfPresent(dataModel.getMonthlyTransaction().toInt().toString(), binding.monthlyTransactionET)
            setTextIfPresent(dataModel.getTotalMonthlyAverageSell().toInt().toString(), binding.totalMonthlyAverageSellET)
            setTextIfPresent(dataModel.getTotalCODFromOtherServices().toInt().toString(), binding.totalCODFromOtherServicesET)
            setTextIfPresent(dataModel.getLoanAmount().toInt().toString(), binding.loanAMountET)
            setTextIfPresent(dataModel.getBankName(), binding.bankNameET)
            setTextIfPresent(dataModel.getCompanyBankName(), binding.conmapyBankNameTextInput)
            setTextIfPresent(dataModel.getBankAccountNumber(), binding.bankAccountNumberET)
            setTextIfPresent(dataModel.getCreditCardName(), binding.creditCardName)
            setTextIfPresent(dataModel.getCreditCardLimit(), binding.creditCardLimit)
            setTextIfPresent(dataModel.getTinNumber(), binding.teamTINNumberET)
            setTextIfPresent(dataModel.getTradeLicenceNo(), binding.tradeliesenceNOTV)
            setTextIfPresent(dataModel.getTradeLicenceExpireDate(), binding.tradeliesencExpireDateTV)
            setTextIfPresent(dataModel.getGuarantorName(), binding.merchantGuarantorNameET)
            // The guarantor number and name filled here also decide the guarantor radio choice
            // further down.
            setTextIfPresent(
        dataModel.getGuarantorNumber(),
            binding.merchantGuarantorNumberET
        )
            setTextIfPresent(dataModel.getBusinessStartDate(), binding.buisnessStartDateET)
            setTextIfPresent(dataModel.getCurrentHouseNo(), binding.currentHouseNoET)
            setTextIfPresent(dataModel.getCurrentRoadName(), binding.currentRoadNameET)
            setTextIfPresent(dataModel.getCurrentRoadNo(), binding.currentRoadNoET)
            setTextIfPresent(dataModel.getCurrentMohollaName(), binding.currentMohollaNameET)
            setTextIfPresent(dataModel.getCurrentPostOffice(), binding.currentPostOfficeET)
            setTextIfPresent(dataModel.getPermanentHouseNo(), binding.permanentHouseNoET)
            setTextIfPresent(dataModel.getPermanentRoadName(), binding.permanentRoadNameET)
            setTextIfPresent(dataModel.getPermanentRoadNo(), binding.permanentRoadNoET)
            setTextIfPresent(dataModel.getPermanentMohollaName(), binding.permanentMohollaNameET)
            setTextIfPresent(dataModel.getPermanentPostOffice(), binding.permanentPostOfficeET)
            setTextIfPresent(dataModel.getLivingDuration().toString(), binding.livingDurationET)
            setTextIfPresent(dataModel.getHouseName(), binding.houseNameET)
            setTextIfPresent(dataModel.getNomineeName(), binding.nomineeDetails.nomineeNameEt)
            setTextIfPresent(dataModel.getNomineeMobileNumber(), binding.nomineeDetails.nomineeMobileNumberEt)
            setTextIfPresent(dataModel.getNomineeFatherName(), binding.nomineeDetails.nomineeFatherNameEt)

            setTextIfPresent(dataModel.getNomineeMotherName(), binding.nomineeDetails.nomineeMotherNameEt)
        }

        // A null date becomes an empty string, so the let block always runs and the picker is
        // always called, with "" when nothing is saved. The same pattern repeats for the birth
        // date, business start and nominee birth date, each with its own picker and target field.
        val r = if (dataModel.getTradeLicenceExpireDate() == null) "" else dataModel.getTradeLicenceExpireDate()
        r?.let { uiComponent.selectionDatePicker1.setSelectedDate(0, true, it, uIComponent.binding.tradeliesencExpireDateTV) }

        val d = if (dataModel.getDateOfBirth() == null) "" else dataModel.getDateOfBirth()
        d?.let { uiComponent.sectionPicker2.setSelectedDate(0, true, it, uIComponent.binding.DOBET) }

        val p = if (dataModel.getBusinessStartDate() == null) "" else dataModel.getBusinessStartDate()
     p?.let {
         uiComponent.sectionPicker3.setSelectedDate(0, true, it, uIComponent.binding.buisnessStartDateET)
     }
        val g = if (dataModel.getNomineeDateOfBirth() == null) "" else dataModel.getNomineeDateOfBirth()
        g?.let { uiComponent.sectionPicker4.setSelectedDate(0, true, it, uIComponent.binding.nomineeDetails.nomDOBET) }


        // Single-choice selectors take the saved string as their selection. The TIN registration
        // value is applied only when the getter returns non-null.
        uiComponent.educationSelector?.setSelection(dataModel.getEducation().ifEmpty { "" })
        dataModel.getTINRegNumber()?.ifEmpty { "" }?.let { uiComponent.tinRegSelector?.setSelection(it) }
        uiComponent.maritalStatusSelector?.setSelection(dataModel.getMaritalStatus().ifEmpty { "" })
        uiComponent.businessCategorySelector?.setSelection(dataModel.getBusinessCategory().ifEmpty { "" })
        uiComponent.occupationSelector?.setSelection(dataModel.getOccupation().ifEmpty { "" })
        uiComponent.residenceTypeSelector?.setSelection(dataModel.getResidenceType().ifEmpty { "" })
        // The stored English key is translated through relationToBengali, because the selector
        // works with Bengali labels. For example, "Spouse" selects the label at that key. The same
        // saved relationship is also applied to the guarantor relationship selector.
        uiComponent.relationshipSelector?.setSelection(relationToBengali[dataModel.getRelationship()].toString().ifEmpty { "" })
        uiComponent.guarantorRelationshipSelector?.setSelection(relationToBengali[dataModel.getRelationship()].toString().ifEmpty { "" })

        // Maps the upper-case English religion key from the model to the selector's Bengali label.
        // The map has 8 entries and is rebuilt on each bind call.
        val religionToBengali = linkedMapOf(
            Pair("Choose", "বেছে নিন"),
            Pair("CHRISTIANITY", "ব্রিষ্টান"),
            Pair("HINDUISM", "হিন্দু"),
            Pair("ISLAM", "ইসলাম"),
            Pair("JAINISM", "জৈন"),
            Pair("JUDAISAM", "ইহুদি"),
            Pair("SIKHISM", "শিখ"),
            Pair("OTHERS", "অন্যান্য"),
        )
        uiComponent.religionSelector?.setSelection(religionToBengali[dataModel.getReligion()].toString().ifEmpty { "" })

        with(uiComponent) {
            // Two observers are registered on the result of getSurveyData(0), one here and one
            // after the current district and thana, and both receive its updates for the life of
            // the view.
            viewModel.getSurveyData(0).observe(
                viewLifecycleOwner,
                SurveyDataObserver(uiComponent, dataModel, 0)
            )

            // Each district and thana selector's selectedItem is observed for the view's lifetime.
            // The district observers also get the lifecycle owner and the model, while the thana
            // observers get only the form state and an index. The safe calls skip any selector
            // that is null.
            currentDistrictSelector?.selectedItem?.observe(viewLifecycleOwner, DependentSelectionObserver(uiComponent, viewLifecycleOwner, dataModel, 2))
            currentThanaSelector?.selectedItem?.observe(viewLifecycleOwner, FormEventObserver(uiComponent, 27))
            viewModel.getSurveyData(0).observe(
                viewLifecycleOwner,
                SurveyStateObserver(uiComponent, dataModel, 0)
            )
            permanentDistrictSelector?.selectedItem?.observe(viewLifecycleOwner, FormDataCallback(uiComponent, viewLifecycleOwner, dataModel, 6))
            permanentThanaSelector?.selectedItem?.observe(viewLifecycleOwner, SelectionObserver(uiComponent, 1))
            // Multi-choice selectors receive the saved value plus an empty list as the second
            // argument.
            productSelector?.setSelection(dataModel.getProducts().ifEmpty { "" }, emptyList())
            salesChannelSelector?.setSelection(dataModel.getSalesChannels().ifEmpty { "" }, emptyList())
            paymentMethodSelector?.setSelection(dataModel.getPaymentMethods().ifEmpty { "" }, emptyList())
            courierSelector?.setSelection(dataModel.getCourierServices().ifEmpty { "" }, emptyList())
            expenseSelector?.setSelection(dataModel.getExpenses().ifEmpty { "" }, emptyList())


            // Family Members
            val familyMemberAdapter = FamilyMemberAdapter()
            // Removing the item animator turns off RecyclerView's change animations for this list.
            binding.recyclerView4.apply {
                layoutManager = LinearLayoutManager(fragment.requireContext())
                adapter = familyMemberAdapter
                itemAnimator = null
            }

            // Saved members are appended to the adapter's list in model order, and the adapter is
            // notified after each add, so the list shows every member once the loop ends.
            dataModel.getFamilyMembers().forEach {
                it.getName()
                familyMemberAdapter.members.add(it)
                familyMemberAdapter.notifyDataSetChanged()
            }

            // Both area selectors are reset to an empty selection rather than restored from the
            // model.
            uIComponent.permanentAreaSelector?.setSelection("")
            uIComponent.currentAreaSelector?.setSelection("")

            // The add button and the adapter's click and refresh callbacks all share this one
            // familyMemberAdapter instance, so changes made through them show up in the same list.
            uIComponent.binding.addFamilyMemberBtn.setOnClickListener(
                ChangeBtnListener(
                    this@MerchantFormBinder,
                    familyMemberAdapter,
                    3
                )
            )
            familyMemberAdapter.onMemberClick = MemberClickCallback(this@MerchantFormBinder, familyMemberAdapter)
            familyMemberAdapter.onRefresh = MemberRefreshCallback(this@MerchantFormBinder, familyMemberAdapter)

            // Bank Info
            val bankInfoAdapter = BankInfoAdapter()
            // The bank info list gets a fresh adapter with animations off. No rows from the model
            // are added here.
            binding.recyclerView3.apply {
                layoutManager = LinearLayoutManager(fragment.requireContext())
                adapter = bankInfoAdapter
                itemAnimator = null
            }

            // Setup RadioButton listeners
            uIComponent.binding.run {
                // Listeners are attached before the check calls below. RadioGroup fires its
                // listener when check changes the checked id, so restoring saved answers runs the
                // same handlers a user tap would. For these groups, CheckedChangeHandler and
                // RadioSelectionHandler indices are each unique within their class.
                haveAnyTinRadioGroup.setOnCheckedChangeListener(
                    CheckedChangeHandler(this@MerchantFormBinder, 0)
                )
                haveAnyCreditCardRadioGroup.setOnCheckedChangeListener(CheckForRadionButton(this@MerchantFormBinder, this, 1))
                inBuisnessRadioGroup.setOnCheckedChangeListener(
                    RadioSelectionHandler(this@MerchantFormBinder, 3)
                )
                merchantTakeLoanAccountRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 3))
                merchantHasGuarantorRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 4))
                merchantHasTradeLicenceRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 4))
                merchantHasBankAccountRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 5))
                merchantGenderRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 5))
                merchantPhysicalShopExistsRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 6))
                isOwnHouseRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 6))
                bankStatementRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 0))
                additionalQuestions.primaryRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 1))
                additionalQuestions.secondaryRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 1))
                documentSection.primaryRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this@MerchantFormBinder, 2))
                documentSection.secondaryRadioGroup.setOnCheckedChangeListener(RadioSelectionHandler(this@MerchantFormBinder, 2))

                // Set default RadioButton
                merchantGenderRadioGroup.check(if (dataModel.getGender() == "male") R.id.merchantGenderMale else R.id.merchantGenderFemale)
                merchantPhysicalShopExistsRadioGroup.check(if (dataModel.hasPhysicalShop()) R.id.merchantPhysicalShopExistsYes else R.id.merchantPhysicalShopExistsNo)
                // The saved ownership string is matched against three Bengali values, and anything
                // unmatched, including null, falls back to the owner option.
                inBuisnessRadioGroup.check(
                    when (dataModel.getShopOwnership()) {
                        "নিজের" -> R.id.InBuisnessRadioButtonOwner
                        "\u09ad\u09be\u09dc\u09be" -> R.id.InBuisnessRadioButtonRental
                        "পরিবারের নিজস্ব" -> R.id.InBuisnessRadioButtonFamily
                        else -> R.id.InBuisnessRadioButtonOwner
                    }
                )
                merchantTakeLoanAccountRadioGroup.check(if (dataModel.hasTakenLoan()) R.id.merchantTakeLoanAccountYes else R.id.merchantTakeLoanAccountNo)
                // Only the exact string "weekly" selects weekly, and every other value selects
                // monthly. No listener is attached to this group here.
                loanRepayRadioGroup.check(if (dataModel.getRepaymentType() == "weekly") R.id.loanRepayWeekly else R.id.loanRepayMonthly)
                merchantHasBankAccountRadioGroup.check(if (dataModel.hasBankAccount()) R.id.merchantHasBankAccountYes else R.id.merchantHasBankAccountNo)
                haveAnyCreditCardRadioGroup.check(if (dataModel.hasCreditCard()) R.id.yes_haveAnyCreditCard_radio_button else R.id.no_haveAnyCreditCard_radio_button)
                haveAnyTinRadioGroup.check(if (dataModel.hasTin()) R.id.yes_haveAnyTin_radio_button else R.id.no_haveAnyTin_radio_button)
                merchantHasTradeLicenceRadioGroup.check(if (dataModel.hasTradeLicence()) R.id.merchantHasTradeLicenceYes else R.id.merchantHasTradeLicenceNo)

                // Yes is chosen only when both the guarantor number and the name are non-null and
                // non-empty. A name alone still selects no.
                merchantHasGuarantorRadioGroup.check(
                    if (!dataModel.getGuarantorNumber().isNullOrEmpty() &&
                        !dataModel.getGuarantorName().isNullOrEmpty()
                    ) R.id.merchantHasGuarantorYes else R.id.merchantHasGuarantorNo
                )
                isOwnHouseRadioGroup.check(if (dataModel.isOwnHouse()) R.id.isOwnHouseYes else R.id.isOwnHouseNo)
                bankStatementRadioGroup.check(if (dataModel.hasBankStatement) R.id.yes_bankStatement_radio_button else R.id.no_bankStatement_radio_button)
            }

            uIComponent.binding.run {
                // The placeholder drawable shows while the banner loads or when it has no image.
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_banner_place)
                // The day of the year becomes Glide's cache signature, so the cached banner is
                // reused within a day and fetched again once the day number changes. Day numbers
                // repeat each year, for example day 45 gives the same key in every year.
                val currentDay =
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString()
                options.signature(
                    ObjectKey(
                        currentDay
                    )
                )

                Glide.with(loanBannerIV)
                    .load("https://static.cdn-host.example/images/merchant/loan_banner.jpg")
                    .apply(options)
                    .into(loanBannerIV)
            }

            // These four pickers get their image value directly, even when it is null. Each picker
            // call in this block passes a different index, from 1 through 15.
            tradeLicenceImagePicker?.loadImage(dataModel.getTradeLicenceImage(), 1)
            tinImagePicker?.loadImage(dataModel.getTinImage(), 2)
            nidFrontImagePicker?.loadImage(dataModel.getNidFrontImage(), 3)
            nidBackImagePicker?.loadImage(dataModel.getNidBackImage(), 4)
            // A null bank statement image is skipped rather than passed to the pickers.
            // The same image is handed to all three bank statement pickers.
            dataModel.getBankStatementImage()?.let { bankStatementPicker?.loadImage(it, 5) }
            dataModel.getBankStatementImage()?.let { bankStatementSecondPicker?.loadImage(it, 6) }

            dataModel.getBankStatementImage()?.let { bankStatementThirdPicker?.loadImage(it, 7) }
            dataModel.getShopImage()?.let { shopImagePicker?.loadImage(it, 8) }

            dataModel.getMerchantPhoto()?.let { merchantPhotoPicker?.loadImage(it, 9) }
            dataModel.getNomineePhoto()?.let { nomineePhotoPicker?.loadImage(it, 10) }
            dataModel.getNomineeNidFrontImage()?.let {
                nomineeNidFrontPicker?.loadImage(
                    it,
                    11
                )
            }
            dataModel.getNomineeNidBackImage()?.let {
                nomineeNidBackPicker?.loadImage(
                    it,
                    12
                )
            }

            // The nominee photo and both nominee NID images also go to separate preview views,
            // each with its own index.
            dataModel.getNomineePhoto()?.let {
                nomineePhotoPreview?.loadImage(
                    it,
                    13
                )
            }
            dataModel.getNomineeNidFrontImage()?.let {
                nomineeNidFrontPreview?.loadImage(
                    it,
                    14
                )
            }

            dataModel.getNomineeNidBackImage()?.let {
                nomineeNidBackPreview?.loadImage(
                    it,
                    15
                )
            }
            // Each date field opens its picker through a click handler that holds the form state,
            // fragmentManager and an index. The trade licence expiry uses index 0 and the birth
            // date uses index 1.
            binding.tradeliesencExpireDateTV.setOnClickListener(
                DatePickerClickListener(
                    uiComponent,
                    fragmentManager,
                    0
                )
            )
            binding.DOBET.setOnClickListener(
                DatePickerClickListener(
                    uiComponent,
                    fragmentManager,
                    1
                )
            )
            binding.buisnessStartDateET.setOnClickListener(
                ChangeBtnListener(
                    uiComponent,
                    fragmentManager,
                    2
                )
            )
            binding.nomineeDetails.nomDOBET.setOnClickListener(
                DatePickerClickListener(
                    uiComponent,
                    fragmentManager,
                    2
                )
            )
            // Upload buttons alternate between the two listener classes. ActionClickListener
            // indices cover 0 to 7 and SecondaryActionClickListener indices cover 0 to 6, each
            // used once, so every (class, index) pair is distinct. Reusing a pair would make two
            // buttons start the same action.
            binding.tradeLicenceUploadBtn.setOnClickListener(ActionClickListener(this, 5))
            binding.tinUploadBtn.setOnClickListener(SecondaryActionClickListener(this, 4))
            binding.nidFrontUploadBtn.setOnClickListener(ActionClickListener(this, 6))
            binding.nidBackUploadBtn.setOnClickListener(SecondaryActionClickListener(this, 5))
            binding.bankStatementUploadBtn.setOnClickListener(ActionClickListener(this, 7))

            binding.documentSection.frontImageLayout.imageView.setOnClickListener(SecondaryActionClickListener(this, 6))

            binding.documentSection.backImageLayout.imageView.setOnClickListener(ActionClickListener(this, 0))

            binding.shopImageUploadBtn.setOnClickListener(SecondaryActionClickListener(this, 0))
            binding.merchantPhotoUploadBtn.setOnClickListener(ActionClickListener(this, 1))
            binding.referenceDocuments.photoUploadBtn.setOnClickListener(SecondaryActionClickListener(this, 1))
            binding.referenceDocuments.nidFrontUploadBtn.setOnClickListener(ActionClickListener(this, 2))
            binding.referenceDocuments.nidBackUploadBtn.setOnClickListener(SecondaryActionClickListener(this, 2))
            binding.nomineeDetails.nomineePhotoBtn.setOnClickListener(ActionClickListener(this, 3))
            binding.nomineeDetails.nomineeNidFrontBtn.setOnClickListener(SecondaryActionClickListener(this, 3))
            binding.nomineeDetails.nomineeNidBackBtn.setOnClickListener(ActionClickListener(this, 4))
        }
    }

    /**
     * Writes only non-null, non-empty data. An empty string leaves the current text unchanged
     * instead of clearing it, so this cannot be used to blank a field.
     */
    fun setTextIfPresent(data: String?, editText: TextInputEditText) {
        if (!data.isNullOrEmpty()) {
            editText.setText(data)
        }
    }
}
