/*
 * Creates and holds the view helpers for one long form built on a single FormBinding: four
 * DatePickerHelper instances, fifteen spinner controllers, six CourierSelector lists and fifteen
 * BannerImageBinder section pickers. All of them are built eagerly when the object is constructed.
 * Each helper receives the fragment, or its context, plus a view from the binding, and every
 * CourierSelector also shares the DalbeRenViewModel. Other classes reach most helpers through
 * public properties, while pickers 1 to 3 and the view model are exposed only through getters.
 * Construct it only while the fragment is attached, because requireContext throws
 * IllegalStateException otherwise.
 */
package app.ui.form

import android.util.SparseBooleanArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FormBinding
import app.date.picker.BannerImageBinder
import app.date.picker.CourierSelector
import app.date.picker.DatePickerHelper
import app.date.picker.TypeSpinnerController
import dallanor.DalbeRenViewModel

class DalbeRenFormState constructor(
    val context: Fragment,
    val binding: FormBinding,
    private val viewModel: DalbeRenViewModel
) {
    val choiceStateOne: DatePickerHelper = DatePickerHelper()

    val choiceStateTwo: DatePickerHelper = DatePickerHelper()

    val choiceStateThree: DatePickerHelper = DatePickerHelper()

    val choiceStateFour: DatePickerHelper = DatePickerHelper()

    /**
     * Each TypeSpinnerController takes a context, an integer code and the spinner it drives. Codes
     * repeat across spinners: 7 for both district spinners, 8 for both thana spinners, and 11 for
     * the family member, nominee and guarantor relation spinners.
     */
    val educationTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        1,
        this.binding.spinnereducationType
    )

    val currentLoanEmiTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        6,
        this.binding.spinnerCurrentLoanEMIType
    )

    val averageOrderAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        5,
        this.binding.AverageOrderToMerchnat
    )

    val averageBasketTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        2,
        this.binding.spinneraverageBasketType
    )

    val monthlyExpTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        3,
        this.binding.spinnerMonthlyExpType
    )

    val averageKnownTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        4,
        this.binding.spinneraverKnownToMerchnat
    )

    val currentDistrictAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        7,
        this.binding.spinnerCurrentDistrictType
    )

    val currentThanaAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        8,
        this.binding.spinnerCurrentThanaType
    )

    val permanentDistrictAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        7,
        this.binding.spinnerPermanentDistrictType
    )

    val permanentThanaAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        8,
        this.binding.spinnerPermanentThanaType
    )

    val marriageTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        9,
        this.binding.spinnerFamMemMarriageType
    )

    val familyMemberRelationAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        11,
        this.binding.familyMemberRelationSpinner
    )

    /**
     * This spinner and guarantorRelationAdapter take their views from nested bindings,
     * nomineeDetails and guarantorDetails, rather than from the top-level binding.
     */
    val nomineeRelationAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        11,
        this.binding.nomineeDetails.nomineeRelationSpinner
    )

    val guarantorRelationAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        11,
        this.binding.guarantorDetails.guarantorRelationSpinner
    )

    val religionTypeAdapter: TypeSpinnerController = TypeSpinnerController(
        this.context.requireContext(),
        10,
        this.binding.spinnerReligionType
    )

    /**
     * These vals have no initializer, so Kotlin requires the init block to assign each of them
     * exactly once.
     */
    val ageRecyclerAdapter: CourierSelector

    val marriageRecyclerAdapter: CourierSelector

    val residenceLocationRecyclerAdapter: CourierSelector

    val houseOwnerRecyclerAdapter: CourierSelector

    val familyMemberRecyclerAdapter: CourierSelector

    val otherServicesRecyclerAdapter: CourierSelector

    /**
     * These three pickers are private, unlike pickers 4 to 15, and are reached only through the
     * getters below.
     */
    private val sectionPicker1: BannerImageBinder
    private val sectionPicker2: BannerImageBinder
    private val sectionPicker3: BannerImageBinder

    val sectionPicker4: BannerImageBinder

    val sectionPicker5: BannerImageBinder

    val sectionPicker6: BannerImageBinder

    val sectionPicker7: BannerImageBinder

    val sectionPicker8: BannerImageBinder

    val sectionPicker9: BannerImageBinder

    val sectionPicker10: BannerImageBinder

    val sectionPicker11: BannerImageBinder

    val sectionPicker12: BannerImageBinder

    val sectionPicker13: BannerImageBinder

    val sectionPicker14: BannerImageBinder

    val sectionPicker15: BannerImageBinder

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Every spinner
     * controller and date helper above therefore already exists when this block starts.
     */
    init {
        // Each CourierSelector takes a context, two integers, a RecyclerView from the binding, a
        // third integer and the view model. Only the integers and the view differ between
        // selectors. For example, otherServicesRecyclerAdapter is the only one passing 1 rather
        // than 2 as its fifth argument.
        this.familyMemberRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            2,
            4,
            this.binding.FamilyMemNumRecyclerView,
            2,
            this.viewModel
        )
        // Objects built here are discarded right away
        this.context.requireContext()
        this.binding.bankStatementInfoLayout
        RecyclerView.f_2()
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
        SparseBooleanArray()
        SparseBooleanArray()
        this.houseOwnerRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            4,
            3,
            this.binding.houseOwnerRecyclerView,
            2,
            this.viewModel
        )
        this.residenceLocationRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            3,
            4,
            this.binding.residenceLocationRecyclerView,
            2,
            this.viewModel
        )
        this.marriageRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            5,
            4,
            this.binding.marriageRecyclerView,
            2,
            this.viewModel
        )
        this.ageRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            1,
            4,
            this.binding.ageRecyclerView,
            2,
            this.viewModel
        )
        this.otherServicesRecyclerAdapter = CourierSelector(
            this.context.requireContext(),
            1,
            3,
            this.binding.recyclerViewOtherServices,
            1,
            this.viewModel
        )
        // Every section picker gets the binding, the fragment and its own number from 1 to 15. The
        // assignments are not in numeric order, which Kotlin allows as long as each val is
        // assigned once.
        this.sectionPicker1 = BannerImageBinder(this.binding, this.context, 1)
        this.sectionPicker2 = BannerImageBinder(this.binding, this.context, 2)
        this.sectionPicker3 = BannerImageBinder(this.binding, this.context, 3)
        this.sectionPicker4 = BannerImageBinder(this.binding, this.context, 4)
        this.sectionPicker8 = BannerImageBinder(this.binding, this.context, 8)
        this.sectionPicker9 = BannerImageBinder(this.binding, this.context, 9)
        this.sectionPicker10 = BannerImageBinder(this.binding, this.context, 10)
        this.sectionPicker11 = BannerImageBinder(this.binding, this.context, 11)
        this.sectionPicker12 = BannerImageBinder(this.binding, this.context, 12)
        this.sectionPicker13 = BannerImageBinder(this.binding, this.context, 13)
        this.sectionPicker14 = BannerImageBinder(this.binding, this.context, 14)
        this.sectionPicker15 = BannerImageBinder(this.binding, this.context, 15)
        this.sectionPicker5 = BannerImageBinder(this.binding, this.context, 5)
        this.sectionPicker6 = BannerImageBinder(this.binding, this.context, 6)
        this.sectionPicker7 = BannerImageBinder(this.binding, this.context, 7)
    }

    /**
     * Picker 3 is private, so this getter is the only way other classes reach it; the same holds
     * for the next two getters.
     */
    fun getSectionPicker3(): BannerImageBinder {
        return this.sectionPicker3
    }

    fun getSectionPicker2(): BannerImageBinder {
        return this.sectionPicker2
    }

    fun getSectionPicker1(): BannerImageBinder {
        return this.sectionPicker1
    }

    /**
     * Returns the same view model instance that was passed to the constructor and handed to all
     * six CourierSelector instances.
     */
    fun getViewModel(): DalbeRenViewModel {
        return this.viewModel
    }
}
