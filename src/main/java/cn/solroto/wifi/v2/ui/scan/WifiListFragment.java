/*
 * Shows nearby Wi-Fi networks from WifiListViewModel in a RecyclerView and connects to the one
 * tapped. onViewCreated binds the list and a status line to the view model's LiveData. It then
 * scans at once if fine location is granted, or asks for that permission first. A tap on an open
 * network connects directly; a secured one first collects a password in a dialog whose confirm
 * callback calls connect.
 */
package cn.solroto.wifi.v2.ui.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clean.util.WifiUtilsKt;
import app.clean.ActionHandler;

import cn.solroto.wifi.v2.ui.connect.InputPasswordDialogFragment;

import com.neighbor.cutin1.R;

import kotlin.Unit;

/**
 * The Wi-Fi list on the home screen: the scan results of WifiManager. A secured network asks for
 * its password in InputPasswordDialogFragment, an open one is joined at once.
 */
public final class WifiListFragment extends Fragment {
    private WifiListViewModel viewModel;
    private final WifiAdapter adapter = new WifiAdapter();
    private TextView tvWifiState;
    /**
     * Registered as a field so the launcher exists before the fragment is created, as the Activity
     * Result API requires. The callback scans whether or not the permission was granted, and skips
     * the scan if the fragment was detached meanwhile.
     */
    private final ActivityResultLauncher<String> locationPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (getContext() != null) getViewModel().scanWifi(requireContext(), true);
            });

    /**
     * Gives outside code the same fragment-scoped view model instance this fragment uses.
     */
    public static WifiListViewModel viewModelOf(WifiListFragment fragment) {
        return fragment.getViewModel();
    }

    private WifiListViewModel getViewModel() {
        // Created lazily with this fragment as owner, so the instance survives configuration
        // changes and is cleared with the fragment.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(WifiListViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_fragment_wifi_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvWifiState = view.findViewById(R.id.tvWifiState);
        RecyclerView rvWifi = view.findViewById(R.id.rvWifi);
        rvWifi.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvWifi.setAdapter(adapter);
        // The refresh tap goes to an ActionHandler built with this fragment rather than to code in
        // this class.
        view.findViewById(R.id.tvWifiRefresh).setOnClickListener(new ActionHandler(this)::accept);
        getViewModel().wifiList.observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            // For a three-entry list the label reads 附近的WiFi（3）; an empty list shows the not-found
            // text instead.
            tvWifiState.setText(list.isEmpty() ? "未发现WiFi网络" : "附近的WiFi（" + list.size() + "）");
        });
        // Shares tvWifiState with the list observer, so a later scan result replaces a connect
        // status, and the reverse.
        getViewModel().connectState.observe(getViewLifecycleOwner(), state -> tvWifiState.setText(state));
        // Reading scan results needs fine location, so when it is not granted the first scan waits
        // for the permission prompt. The launcher callback then runs the same scanWifi call.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            getViewModel().scanWifi(requireContext(), true);
        } else {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void onWifiClick(ScanResult result) {
        // Open networks go straight to connect with a null password, which the view model treats
        // as no key.
        if (!WifiListViewModel.isSecured(result)) {
            getViewModel().connect(requireContext(), result, null);
            return;
        }
        InputPasswordDialogFragment dialog = new InputPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", result.SSID);
        dialog.setArguments(args);
        // The confirm listener is a Kotlin function and must return Unit.INSTANCE. It checks
        // getContext() because the fragment may be detached before the user confirms.
        dialog.onConfirmListener = password -> {
            if (getContext() != null) getViewModel().connect(requireContext(), result, password);
            return Unit.INSTANCE;
        };
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        dialog.show(getChildFragmentManager(), "input_password");
    }

    private final class WifiAdapter extends RecyclerView.Adapter<WifiHolder> {
        private final List<ScanResult> items = new ArrayList<>();

        /**
         * Copies the list into the adapter's own storage and rebinds every row, since no diff is
         * computed.
         */
        void setItems(List<ScanResult> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WifiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_item_wifi, parent, false));
        }

        @Override
        public void onBindViewHolder(WifiHolder holder, int position) {
            ScanResult result = items.get(position);
            holder.tvSsid.setText(result.SSID);
            holder.tvSecurity.setText(WifiUtilsKt.getSecurityType(result) + "  信号 " + WifiUtilsKt.getSignalLevel(result) + "/4");
            // The listener is rebound on every bind, so a recycled row always connects to the
            // result it currently shows.
            holder.itemView.setOnClickListener(v -> onWifiClick(result));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class WifiHolder extends RecyclerView.ViewHolder {
        final TextView tvSsid;
        final TextView tvSecurity;

        WifiHolder(View itemView) {
            super(itemView);
            tvSsid = itemView.findViewById(R.id.tvSsid);
            tvSecurity = itemView.findViewById(R.id.tvSecurity);
        }
    }
}
