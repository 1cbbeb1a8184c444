package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bjproxy.uzi.R
import com.obrenia.proxy.http.ServerData
import t2.b_2

/** Server rows (name, country, latency); [scene] 0 is the full list, 1-4 one scene's server. */
class ItemAdapter(val scene: Int) : b_2<ServerData, ItemAdapter.VH>() {
    /** Latency in ms by server address; a server missing here shows its own delay. */
    var latency: Map<String, Int> = emptyMap()

    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_server, parent, false))

    override fun convert(holder: VH, item: ServerData) {
        val row = holder.itemView
        row.findViewById<TextView>(R.id.tvName)!!.text = item.serverSName
        row.findViewById<TextView>(R.id.tvCountry)!!.text = item.abbrCountry
        row.findViewById<TextView>(R.id.tvDelay)!!.text = "${latency[item.serversIp] ?: item.delay} ms"
    }
}
