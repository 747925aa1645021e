/*
 * Fills a grid RecyclerView with one list of options and hands it to a DateSelectionAdapter.
 * populateItems picks a label list by typeRecycler and routes data by selectionType: type 2 puts
 * those labels in the adapter's dates, type 1 puts the caller's courier models in monthItems, and
 * type 3 puts a fixed list of e-commerce entries in yearItems. It also passes the view model and a
 * preselected position, refreshes the adapter, and then attaches the grid layout manager and the
 * adapter to the view.
 */
package app.date.picker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.courier2.CourierModel
import app.loan.ui.DateSelectionAdapter
import ecommerce.EcommercesWithDalbeRen
import dallanor.DalbeRenViewModel

class CourierSelector(
    private var context: Context,
    private var typeRecycler: Int,
    private val spanCount: Int,
    private var recyclerView: RecyclerView,
    private val selectionType: Int,
    private val passedViewModel: DalbeRenViewModel
) {
    /**
     * One adapter serves every call. Its three lists are cleared before refilling, so repeated
     * populateItems calls replace items rather than append them.
     */
    private val adapter = DateSelectionAdapter()

    fun populateItems(preselectedItem: String, listOfCourierModel: List<CourierModel>) {


        val dateList = listOf(
            "১৮-২৫", "২৫-৩০", "৩০-৩৫", "৩৫-৬৫"
        )
        val incomeList = listOf(
            "২-৫", "৫-৭", "৭-১০", "১০-১৫"
        )
        val occupationList = listOf(
            "মহানগর", "সিটি কর্পোরেশন", "শহরে", "গ্রামে"
        )
        val housingList = listOf(
            "নিজের", "পরিবারের নিজস্ব", "ভাড়া"
        )
        val maritalStatusList = listOf(
            "বিবাহিত", "অবিবাহিত", "তালাকপ্রাপ্ত", "বিধবা/ বিপত্নীক"
        )
        // Each entry has an id, a name and monthCount 12, and the list reaches the adapter only
        // when selectionType is 3.
        val ecommerceList = listOf(
            EcommercesWithDalbeRen(1, "AjkerDeal", 12),
            EcommercesWithDalbeRen(
                id = 2,
                name = "Daraz",
                monthCount = 12,
            ),
            EcommercesWithDalbeRen(
                id = 3,
                name = "Chaldal",
                monthCount = 12,
            ),
            EcommercesWithDalbeRen(
                id = 4,
                name = "Shajgoj",
                monthCount = 12,

                ),
            EcommercesWithDalbeRen(
                id = 5,
                name = "Rokomari",
                monthCount = 12,

                ),
            EcommercesWithDalbeRen(
                id = 6,
                name = "Pickaboo",
                monthCount = 12,

                ),
            EcommercesWithDalbeRen(
                id = 7,
                name = "Othoba",
                monthCount = 12,

                ),
            EcommercesWithDalbeRen(
                id = 8,
                name = "Others",
                monthCount = 12,

                ),

            )
        // the option list shown depends on the question this recycler serves
        val menuList = when (typeRecycler) {
            // typeRecycler values 1 to 5 each pick a list, and any other value falls back to
            // maritalStatusList, as 5 does.
            1 -> dateList
            2 -> incomeList
            3 -> occupationList
            4 -> housingList
            5 -> maritalStatusList
            else -> maritalStatusList
        }
        // multiSelect is true whenever a preselected value is passed.
        val isMultiSelect = preselectedItem != ""

        val selectedDate = preselectedItem


        // The index is taken in menuList even when selectionType fills the adapter with courier or
        // e-commerce items, and it is -1 for a value not in the list, such as an empty
        // preselection.
        val selectedIdx = menuList.indexOf(selectedDate)

        val item = ArrayList<EcommercesWithDalbeRen>()
        if(selectionType == 3){
            item.addAll(ecommerceList)
        }
        val incomeItems = if(selectionType == 2){
            menuList
        }else{
            emptyList()
        }
        val courierModels = if(selectionType == 1){
            listOfCourierModel
        }else{
            emptyList()
        }
        adapter.apply {
            filterType = selectionType
            selectedPosition = selectedIdx
            multiSelect = isMultiSelect
            dates.clear()
            this.parentFilter=passedViewModel
            monthItems.clear()
            yearItems.clear()
            if(filterType == 2){
                dates.addAll(
                    incomeItems
                )
            }else if(filterType == 1){
                monthItems.addAll(courierModels)
            }
            else if(filterType == 3){
                yearItems.addAll(item)
            }

        }.refresh()
        // The layout is set after refresh, and a null itemAnimator turns off item change
        // animations.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
    }

}
