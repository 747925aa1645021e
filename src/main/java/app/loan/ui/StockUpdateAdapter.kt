/*
 * Edits a list of StockUpdateModel rows in place. Each row shows a serial number, purchase, sale
 * and stock-left fields, and year and month spinners. Every change is written straight back into
 * the model object, through the TextWatcher classes for the numbers and through spinner listeners
 * for year and month, so the caller reads results from the list it passed in. Rows from the fourth
 * one on show a delete button.
 */
package app.loan.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.StockUpdateItemBinding
import app.dalberen.StockUpdateModel

class StockUpdateAdapter(@JvmField val dataList: List<StockUpdateModel>, context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object the caller passed, not a copy, which is how edits reach the
     * caller.
     */
    private val items: List<StockUpdateModel> = dataList
    /**
     * Entry 0 in both option lists is a placeholder label, so spinner index 0 means nothing
     * chosen.
     */
    private val yearOptions =  arrayListOf("Select year", "2023", "2022", "2021", "2020", "2019", "2018")
    private var monthOptions = arrayListOf("Select month", "Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec")

    /**
     * There is one adapter per spinner kind, shared by every row.
     */
    private val yearAdapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, yearOptions)
    private val monthAdapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, monthOptions)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StockUpdateViewHolder(StockUpdateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StockUpdateViewHolder) {

            val item = items[position]
            val binding = holder.binding

            // Serial numbers start at 1.
            binding.serialNumberValue.text = (position+1).toString()
            binding.purchaseEt.setText(item.purchase.toString())
            binding.saleEt.setText(item.sale.toString())
            binding.stockLeftEt.setText(item.stockLeft.toString())

            // The listeners are installed before setSelection below, so the selection made here
            // may also go through onItemSelected and write the chosen label back into the model;
            // e.g. month Mar is index 3 and stores monthOptions[3].
            binding.yearSpinner.adapter = yearAdapter
            binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Picking the placeholder stores its label as the year, since the label is
                    // taken as is.
                    items[position].year = yearOptions[p2]
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    TODO()
                }
            }

            binding.monthSpinner.adapter = monthAdapter
            binding.monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    items[position].month = monthOptions[p2]
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    TODO()
                }

            }

            // If setSelection throws for the looked-up index, the spinner falls back to the
            // placeholder row.
            try {
                binding.yearSpinner.setSelection(yearOptions.indexOf(item.year))
            } catch (e: Exception) {
                binding.yearSpinner.setSelection(0)
            }

            try {
                binding.monthSpinner.setSelection(monthOptions.indexOf(item.month))
            } catch (e: Exception) {
                binding.monthSpinner.setSelection(0)
            }

            // These watchers are added after setText, so the initial text written above does not
            // pass through them.
            binding.purchaseEt.addTextChangedListener(PurchaseWatcher(item))
            binding.saleEt.addTextChangedListener(SaleWatcher(item))
            binding.stockLeftEt.addTextChangedListener(StockLeftWatcher(item))
            binding.deleteBtn.setOnClickListener(RemoveItemClickListener(this, position))
            // Rows 0 to 2 keep the delete button hidden, so the first three rows cannot be removed
            // from here.
            if(position>2){
                binding.deleteBtn.visibility = View.VISIBLE
            }
            else{
                binding.deleteBtn.visibility = View.GONE
            }
        }
    }

    inner class StockUpdateViewHolder(val binding: StockUpdateItemBinding): RecyclerView.ViewHolder(binding.root)

    class PurchaseWatcher(val stock: StockUpdateModel): TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Any text that does not parse as an Int, such as an empty field or 12a, stores 0; typing
         * 5 and then 50 stores 5 and then 50.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                stock.purchase = p0.toString().toInt()
            } catch (e: Exception) {
                stock.purchase = 0
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    class SaleWatcher(val stock: StockUpdateModel): TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Follows the same parsing rule as PurchaseWatcher, for the sale value.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                stock.sale = p0.toString().toInt()
            } catch (e: Exception) {
                stock.sale = 0
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    class StockLeftWatcher(val stock: StockUpdateModel): TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Follows the same rule for stock left: non-numeric or empty text becomes 0.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                stock.stockLeft = p0.toString().toInt()
            } catch (e: Exception) {
                stock.stockLeft = 0
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }
}
