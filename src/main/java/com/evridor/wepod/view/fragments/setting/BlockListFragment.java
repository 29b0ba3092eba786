/*
 * Shows the blocked contacts and lets the user unblock them. Each new view starts
 * GetBlockedContactsRequest; its success callback stores the list and, on the UI thread,
 * showBlockedContacts either shows the empty layout or builds the adapter, divider and search
 * filter. The adapter reports an unblock tap through onUnblock, which confirms in a dialog, sends
 * UnblockContactRequest and, on success, removeContact drops the contact from blockedContacts and
 * refreshVisibility redraws. blockedContacts is the list handed to the adapter, so removals go
 * through that same list before adapter.refresh().
 */
package com.evridor.wepod.view.fragments.setting;

import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evridor.wepod.R;
import com.evridor.wepod.model.AlertDialogCallBack;
import com.evridor.wepod.model.ContactModel;
import com.evridor.wepod.model.GetPodContactsResponseModel;
import com.evridor.wepod.model.IResultCallback;
import com.evridor.wepod.podchat.system.ContactManager;
import com.evridor.wepod.system.util.ToastUtil;

import java.util.ArrayList;
import java.util.Objects;

import requests.GetBlockedContactsRequest;
import requests.UnblockContactRequest;

public class BlockListFragment extends BaseFragment implements BlockedContactsAdapter.BlockListListener {

    protected ImageView clearSearchButton;
    /**
     * Must be assigned from outside before an unblock succeeds; if it is null, fetchContacts
     * throws inside removeContact, the catch swallows it, and the contact is neither removed nor
     * refreshed.
     */
    public ContactManager contactManager;
    private RecyclerView blocksRecyclerView;
    private LinearLayout progressBarLayout;
    private LinearLayout noBlockLayout;
    private BlockedContactsAdapter blockListAdapter;
    private EditText searchEditText;
    /**
     * Obtained in onCreate and obtained again in onResume if it is still null.
     */
    private LocalBroadcastManager broadcastHelper;
    private BroadcastReceiver receiver = null;
    private RelativeLayout searchLayout;
    private View separatorView;
    /**
     * Holds the request result; null until the request succeeds, and shrunk in place by
     * removeContact.
     */
    private ArrayList<ContactModel> blockedContacts;
    /**
     * Emptying the text fires the search TextWatcher, which re-filters with "" and hides this
     * button.
     */
    private final View.OnClickListener clearSearchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clearSearch) {
                searchEditText.setText("");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastHelper = LocalBroadcastManager.getInstance(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_block_list, container, false);
        blocksRecyclerView = view.findViewById(R.id.recyclerViewBlocks);
        progressBarLayout = view.findViewById(R.id.layoutProgressBar);
        noBlockLayout = view.findViewById(R.id.layoutNoBlockExist);
        searchLayout = view.findViewById(R.id.searchLayout);
        searchEditText = view.findViewById(R.id.editTextSearch);
        separatorView = view.findViewById(R.id.sep);
        clearSearchButton = view.findViewById(R.id.clearSearch);
        clearSearchButton.setOnClickListener(clearSearchClickListener);
        // Runs on every view creation, so a recreated view fetches the list again.
        loadBlockedContacts();
        return view;
    }

    private void loadBlockedContacts() {
        // The callback may arrive off the main thread, so view work is posted with runOnUiThread.
        // Null content and failures do nothing, leaving the views as inflated.
        IResultCallback<GetPodContactsResponseModel> callback = new IResultCallback<GetPodContactsResponseModel>() {
            @Override
            public void onSuccess(GetPodContactsResponseModel content) {
                if (content != null) {
                    blockedContacts = content.getContacts();
                    requireActivity().runOnUiThread(() -> showBlockedContacts());
                }
            }

            @Override
            public void onFailed(String message) {

            }
        };
        new GetBlockedContactsRequest(callback, requireActivity()) {
        }.execute();
    }

    /**
     * An empty or null list shows only the no-block layout; otherwise the list, search bar and
     * separator are shown and the progress bar is hidden in both cases.
     */
    private void showBlockedContacts() {
        if (blockedContacts == null || blockedContacts.size() == 0) {
            noBlockLayout.setVisibility(View.VISIBLE);
            blocksRecyclerView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        } else {
            noBlockLayout.setVisibility(View.GONE);
            blocksRecyclerView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.GONE);
            // A fresh adapter is built for each result and receives blockedContacts itself.
            blockListAdapter = new BlockedContactsAdapter(requireActivity(), blockedContacts, this);
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            blocksRecyclerView.setLayoutManager(recyclerViewLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
            // requireNonNull fails fast if the divider drawable cannot be loaded.
            Drawable horizontalDivider = Objects.requireNonNull(ResourcesCompat.getDrawable(requireActivity().getResources(), R.drawable.divider, null));
            dividerItemDecoration.setDrawable(horizontalDivider);
            blocksRecyclerView.addItemDecoration(dividerItemDecoration);
            blocksRecyclerView.setAdapter(blockListAdapter);
        }
        // The watcher is attached in both branches.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-filters the adapter by the whole text; the clear button is visible
                // only while the text is non-empty.
                blockListAdapter.getFilter().filter(editable.toString());
                if (editable.toString().equals(""))
                    clearSearchButton.setVisibility(View.GONE);
                else
                    clearSearchButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (broadcastHelper == null) {
            broadcastHelper = LocalBroadcastManager.getInstance(requireActivity());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called by the adapter for a row. The dialog message is the unblockContactMessage format
     * filled with the contact's full name. Only accept sends the request, and cancel does nothing.
     */
    @Override
    public void onUnblock(final ContactModel selectedContact) {
        try {
            ToastUtil.showAlertDialog(String.format(requireActivity().getResources().getString(com.evridor.wepod.R.string.unblockContactMessage), selectedContact.getFullName()), R.layout.dialog_custom_alert, requireActivity(), new AlertDialogCallBack<String>() {
                @Override
                public void onAccept(final String finalRole) {
                    IResultCallback<String> res = new IResultCallback<String>() {
                        @Override
                        public void onSuccess(String content) {
                            try {
                                // The success callback may run off the main thread, so the list
                                // change is posted to the UI thread.
                                requireActivity().runOnUiThread(() -> removeContact(selectedContact));
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    };
                    // Unblocks by contact id; the fourth argument is passed as null.
                    new UnblockContactRequest(res, requireActivity(), selectedContact.getId(), null) {
                    }.execute();
                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Order: toast, force-refetch contacts, remove the row object, clear its blocked flag, then
     * redraw. Any exception stops the remaining steps silently.
     */
    private void removeContact(ContactModel selectedContact) {
        try {
            ToastUtil.showToast(requireActivity().getString(com.evridor.wepod.R.string.actionSuccess), com.evridor.wepod.R.drawable.circle_green);
            contactManager.fetchContacts(requireActivity(), true);
            // Removes the same object the adapter passed to onUnblock.
            blockedContacts.remove(selectedContact);
            selectedContact.setBlocked(false);
            refreshBlockList();
        } catch (Exception e) {
        }
    }

    /**
     * Posts refreshVisibility to the UI thread; when already called from there, as removeContact
     * does, runOnUiThread runs it at once.
     */
    public void refreshBlockList() {
        try {
            requireActivity().runOnUiThread(() -> refreshVisibility());
        } catch (Exception ex) {
        }
    }

    /**
     * Uses the same visibility rule as showBlockedContacts but keeps the existing adapter and only
     * refreshes it. Example: unblocking the last of one contact leaves size 0, so the empty layout
     * appears.
     */
    private void refreshVisibility() {
        try {
            if (blockedContacts == null || blockedContacts.size() == 0) {
                noBlockLayout.setVisibility(View.VISIBLE);
                blocksRecyclerView.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                progressBarLayout.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
            } else {
                noBlockLayout.setVisibility(View.GONE);
                blocksRecyclerView.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                progressBarLayout.setVisibility(View.GONE);
                separatorView.setVisibility(View.VISIBLE);
            }
            blockListAdapter.refresh();
        } catch (Exception ex) {
        }
    }
}
