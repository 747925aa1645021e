/*
 * Turns the user's stored column values into form answers and removes the questions they already
 * answer. When values come back, each response writes a display text into formFields keyed by its
 * danaProperty. Items matched by property, plus gender and age, then leave the remaining list, and
 * the next column request goes to ResponseHandler2. When nothing comes back, a fixed slug list is
 * treated as answered with a placeholder, and the next request goes to UpdateVariablesAction.
 * matchedItems and remainingItems are shared with the caller and changed in place.
 */
package app.dynamicinput

import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import dana.DanaMatchColumnResponse
import prefs.AppPrefs

class ProcessVariablesAction(
    private val fragment: DynamicVarInputFragment,
    private val matchedItems: MutableList<DanaVariableItem>,
    private val remainingItems: MutableList<DanaVariableItem>,
    private val names: MutableList<String>,
    private val checkedFlags: MutableList<Boolean>,
    private val labels: MutableList<String>,
    private val extraKeys: MutableList<String>
) : (List<DanaMatchColumnResponse>?) -> Unit {

    override fun invoke(responseData: List<DanaMatchColumnResponse>?) {
        // A null list and an empty list both take the fallback branch.
        if (!responseData.isNullOrEmpty()) {
            val filteredResponseData = mutableListOf<DanaMatchColumnResponse>()
            // Every response is kept for matching below, with or without a value, so a property
            // that has no value still removes its question.
            responseData.forEach { response ->
                if (!response.value.isNullOrEmpty()) {
                    filteredResponseData.add(response)
                    when (response.danaProperty) {
                        "recommend" -> {
                            // Only the codes 0 to 3 map to tier labels; any other code writes
                            // nothing for this property.
                            when (response.value) {
                                "0" -> fragment.formFields.put(
                                    response.danaProperty,
                                    "Not Reviewed yet"
                                )
                                "1" -> fragment.formFields.put(
                                    response.danaProperty,
                                    "Silver"
                                )
                                "2" -> fragment.formFields.put(
                                    response.danaProperty,
                                    "Gold"
                                )
                                "3" -> fragment.formFields.put(
                                    response.danaProperty,
                                    "Platinum"
                                )
                            }
                        }
                        "last_review" -> {
                            // Zero means no review yet; any other value is shown as stored.
                            if (response.value == "0") {
                                fragment.formFields.put(response.danaProperty, "Not Reviewed yet")
                            } else {
                                fragment.formFields.put(
                                    response.danaProperty,
                                    response.value
                                )
                            }
                        }
                        else -> {
                            fragment.formFields.put(
                                response.danaProperty,
                                response.value
                            )
                        }
                    }
                } else {
                    filteredResponseData.add(response)
                    fragment.formFields.put(response.danaProperty, "No data found")
                }
            }

            // Example: remaining slugs [gender, basket_value, shop_name] and a single response for
            // basket_value give matched [gender, basket_value] and leave [shop_name].
            matchedItems.clear()
            remainingItems.forEach {
                // Gender and age are always moved out, even when no response names them.
                if (it.slug == "gender" || it.slug == "age") {
                    matchedItems.add(it)
                }
                filteredResponseData.forEach { response1 ->
                    if (it.slug == response1.danaProperty) {
                        matchedItems.add(it)
                    }

                }
            }
            // removeAll drops every element equal to one in matchedItems, so an item added twice
            // is still removed.
            remainingItems.removeAll(matchedItems)
            fragment.viewModel.danaMatchColumn(AppPrefs.pref.getInt("userIdKey", 0))
                .observe(
                    fragment.viewLifecycleOwner,
                    ResponseHandler2(
                        fragment,
                        matchedItems,
                        remainingItems,
                        names,
                        checkedFlags,
                        labels,
                        extraKeys
                    ) as (List<DanaMatchColumnResponse?>?) -> Unit
                )
        } else {
            // These slugs are treated as known when no column values came back.
            val fetchVariables = listOf(
                "gender",
                "age",
                "basket_value",
                "last_review",
                "recommend",
                "commission_share",
                "relation_marchent",
                "last_year_sale",
                "avg_monthly_sale",
                "business_type",
                "type_product_sale",
                "monthly_order",
                "average_inventory",
            )
            matchedItems.clear()
            remainingItems.forEach {
                fetchVariables.forEach { response1 ->
                    if (it.slug == response1) {
                        matchedItems.add(it)
                        // Gender and age leave the questions but get no placeholder in formFields.
                        if (it.slug == "gender" || it.slug == "age") {

                        } else {
                            fragment.formFields.put(response1, "No Data Found")
                        }
                    }
                }
            }
            remainingItems.removeAll(matchedItems)
            // The next step receives the same shared lists, now without the fixed slugs.
            fragment.viewModel.danaMatchColumn(AppPrefs.pref.getInt("userIdKey", 0))
                .observe(
                    fragment.viewLifecycleOwner,
                    UpdateVariablesAction(
                        fragment,
                        matchedItems,
                        remainingItems,
                        names,
                        checkedFlags,
                        labels,
                        extraKeys
                    ) as (List<DanaMatchColumnResponse?>?) -> Unit
                )
        }
    }
}
