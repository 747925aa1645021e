package livelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.MyLiveSchedule
import com.bd.deliverytiger.app.R

/**
 * The merchant's live schedules: [dataList] holds every loaded schedule, [filteredList] the rows
 * shown, those of the chosen live type (all of them for an empty type).
 */
class LiveScheduleAdapter : RecyclerView.Adapter<LiveScheduleAdapter.ViewHolder>() {

    val dataList = mutableListOf<MyLiveSchedule>()
    val filteredList = mutableListOf<MyLiveSchedule>()

    /** A row's tap. */
    var onItemClick: ((MyLiveSchedule) -> Unit)? = null

    /** A row's long press. */
    var onItemLongClick: ((MyLiveSchedule) -> Unit)? = null

    /** One schedule's row: title, date and time, status. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.liveTitleText)
        val date: TextView = view.findViewById(R.id.liveDateText)
        val status: TextView = view.findViewById(R.id.liveStatusText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_schedule_j9, parent, false))

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val schedule = filteredList[position]
        holder.title.text = schedule.getLiveTitle()
        holder.date.text = "${schedule.getLiveDate()} ${schedule.getFromTime()}-${schedule.getToTime()}"
        holder.status.text = schedule.getLiveStatus()
        holder.itemView.setOnClickListener { onItemClick?.invoke(schedule) }
        holder.itemView.setOnLongClickListener { onItemLongClick?.invoke(schedule); true }
    }

    /** Shows the schedules of [liveType] among [dataList]. */
    fun filterData(liveType: String) {
        filteredList.clear()
        filteredList.addAll(dataList.filter { liveType.isEmpty() || it.getLiveStatus() == liveType })
        notifyDataSetChanged()
    }

    /** Adds a further page and shows it under [liveType]. */
    fun lazyLoad(list: List<MyLiveSchedule>, liveType: String) {
        dataList.addAll(list)
        filterData(liveType)
    }
}
