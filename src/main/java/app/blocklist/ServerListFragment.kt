package app.blocklist

import android.app.Activity
import android.net.VpnService
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** View-less helper over HomeActivity: asks for VPN permission, starts the VPN with the adapter's items, removes itself. */
class ServerListFragment : Fragment() {
    companion object {
        var adapter: ServerListAdapter? = null
    }

    private val permission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) connect() else done()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return // recreated: a pending permission result still arrives
        val ask = VpnService.prepare(requireContext())
        if (ask == null) connect() else permission.launch(ask)
    }

    private fun connect() {
        adapter?.let { VpnState.start(it.items, PackageBlocklist.blockedPackages.toSet()) }
        done()
    }

    private fun done() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
