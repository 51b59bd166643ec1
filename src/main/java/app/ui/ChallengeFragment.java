/*
 * Shows one of three challenge lists in a swipe-to-refresh recycler view, chosen by an integer
 * mode read from the fragment arguments: all challenges, the entries of one challenge, or the
 * user's own entries. loadList builds the adapter for the mode and starts the matching
 * ChallengeApi request with this fragment as callback. onSuccess or onError then stops the
 * progress and refresh indicators and either fills that adapter or shows a toast. Row clicks are
 * routed by view id to buying, uploading, opening a nested instance in entry mode, playing a video
 * or voting. Instances should come from newInstance so that onCreate can read the mode and
 * challenge id.
 */
package app.ui;

import app.util.AppUtils;
import app.util.ChallengeScope;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.VideoPlayerActivity;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import app.ui.base.BaseFragment;

import app.callback.ApiCallback;

import app.databinding.AbstractActionButtonsBinding;
import app.databinding.SwipeListBaseBinding;
import app.databinding.VoteBaseBinding;

import app.response.ApiResponse;
import app.model.ChallengeCard;
import app.data.models.PollItem;

import app.api.ChallengeApi;
import app.api.ShopApi;

import app.adapter.ItemAdapter;

import app.ui.dialogs.UploadFileFragment;

import app.ui.base.ActivityNavigator;

public class ChallengeFragment extends BaseFragment<SwipeListBaseBinding> implements ApiCallback {
    /**
     * Adapter for the full challenge list; it is built only in Challenge mode, so it stays null in
     * the two entry modes.
     */
    private ItemAdapter<AbstractActionButtonsBinding, ChallengeCard> challengeAdapter;
    private ItemAdapter<VoteBaseBinding, PollItem> userChallengeAdapter;
    /**
     * Mode stored as a ChallengeScope ordinal; it defaults to Challenge and is overwritten in
     * onCreate from the "type" argument.
     */
    private int challengeType = ChallengeScope.Challenge.ordinal();
    /**
     * Id of the challenge whose entries are listed in UserChallenge mode; it stays 0 unless the
     * "ChallengeId" argument supplies one.
     */
    private int challengeId = 0;

    public ChallengeFragment() {
    }


    /**
     * Rebuilds the adapter before each request, so a refresh replaces the list instead of
     * appending to it. Both entry modes share the entry adapter and differ only in the API call. A
     * mode that matches none of the three ordinals loads nothing.
     */
    private void loadList() {
        if (challengeType == ChallengeScope.Challenge.ordinal()) {
            setupChallengeList();
            ChallengeApi.getChallengeList(requireContext().getApplicationContext(), this);
        } else if (challengeType == ChallengeScope.UserChallenge.ordinal()) {
            setupUserChallengeList();
            ChallengeApi.getUserChallenge(requireContext().getApplicationContext(), challengeId, this);
        } else if (challengeType == ChallengeScope.MyChallenge.ordinal()) {
            setupUserChallengeList();
            ChallengeApi.getUserChallenges(requireContext().getApplicationContext(), this);
        }
    }

    /**
     * Handles clicks on the three view ids registered in setupChallengeList; any other id falls
     * through the switch and does nothing.
     */
    private void onChallengeItemClick(View view, AbstractActionButtonsBinding itemBinding, int position, ChallengeCard challengeCard) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Requests a quick payment for this challenge's id. If the parsed response has a
                // non-empty link, it is opened with an ACTION_VIEW intent; otherwise nothing
                // visible happens.
                ShopApi.quickPay(requireContext().getApplicationContext(), 0, challengeCard.getChallenge().getId(), new ApiCallback() {
                    @Override
                    public void onSuccess(String responseBody, String tag) {
                        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
                        if (!TextUtils.isEmpty(response.getLink())) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getLink()));
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AppUtils.showToast(requireContext(), message);
                    }
                });
                break;
            case R.id.btn_send_file:
                // The upload dialog opens only when participants are at or above the maximum, for
                // example 10 of 10; with 9 of 10 a fixed toast message is shown instead.
                if (challengeCard.getChallenge().getParticipants() >= challengeCard.getChallenge().getMaxParticipants()) {
                    UploadFileFragment uploadFileDialog = new UploadFileFragment(requireContext(), R.style.SheetDialog, challengeCard.getChallenge().getId());
                    uploadFileDialog.show(getParentFragmentManager(), null);
                } else {
                    AppUtils.showToast(requireContext(), "تعداد شرکت کنندگان به حداقل نرسیده است");
                }

                break;
            // Opens a new instance of this fragment in UserChallenge mode for the clicked
            // challenge, which then loads that challenge's entries.
            case R.id.lay_see_user_challenge:
                ((ActivityNavigator) requireActivity()).replaceFragmentWithArgs(R.id.container, ChallengeFragment.newInstance(ChallengeScope.UserChallenge.ordinal(), challengeCard.getChallenge().getId()), true);
        }
    }

    /**
     * Stores mode and challenge id under the keys "type" and "ChallengeId", which onCreate reads
     * back by the same names; renaming one side alone makes onCreate fall back to 0.
     */
    public static ChallengeFragment newInstance(int type, int challengeId) {
        ChallengeFragment fragment = new ChallengeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("ChallengeId", challengeId);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * The row itself and the see-file button both open the video player with the entry's video
     * URL; the vote area sends a vote.
     */
    private void onUserChallengeItemClick(View view, VoteBaseBinding itemBinding, int position, PollItem pollItem) {
        switch (view.getId()) {
            case R.id.parent_view:
            case R.id.btn_see_file:
                ((ActivityNavigator) requireActivity()).openActivityWithExtras(VideoPlayerActivity.class, true, "video_url", pollItem.getVideoUrl());
                break;
            case R.id.lay_vote:
                // The vote is sent with the device's ANDROID_ID value alongside the entry id.
                String deviceId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                ChallengeApi.voteChallenge(requireContext().getApplicationContext(), pollItem.getId(), deviceId, new ApiCallback() {
                    @Override
                    public void onSuccess(String responseBody, String tag) {
                        AppUtils.showSuccessToast(requireContext());
                        // Only the in-memory vote count is raised by one; the list is not
                        // reloaded.
                        pollItem.setVotes(pollItem.getVotes() + 1);
                    }

                    @Override
                    public void onError(String message) {
                        AppUtils.showToast(requireContext(), message);
                    }
                });
                break;
        }

    }

    private void setupChallengeList() {
        challengeAdapter = new ItemAdapter<>(R.layout.item_challenge, BR.challenge, true);
        challengeAdapter.setEmptyLayout(R.layout.no_item_challenge);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(requireContext()), challengeAdapter);
        // Clicks are reported only for these three ids, which must match the cases in
        // onChallengeItemClick.
        challengeAdapter.setOnViewClickListener(Arrays.asList(R.id.btn_buy, R.id.btn_send_file, R.id.lay_see_user_challenge), this::onChallengeItemClick);
    }

    private void setupUserChallengeList() {
        // Shared by both entry modes; unlike the challenge list, it sets no empty layout.
        userChallengeAdapter = new ItemAdapter<>(R.layout.item_user_challenge, BR.vote, true);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(requireContext()), userChallengeAdapter);
        userChallengeAdapter.setOnViewClickListener(Arrays.asList(R.id.parent_view, R.id.btn_see_file, R.id.lay_vote), this::onUserChallengeItemClick);
    }

    /**
     * Shared result handler for all three list requests; the tag is ignored. The mode decides
     * which list is taken from the parsed response and which adapter receives it.
     */
    @Override
    public void onSuccess(String responseBody, String tag) {
        // The null check is needed because the challenge adapter does not exist in the two entry
        // modes.
        if (challengeAdapter != null) {
            challengeAdapter.clear();
        }
        binding.progressBar.container.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        // Any mode other than Challenge goes to the entry adapter, which loadList created for both
        // UserChallenge and MyChallenge.
        if (challengeType == ChallengeScope.Challenge.ordinal()) {
            challengeAdapter.setItems(response.getChallenges());
        } else {
            userChallengeAdapter.setItems(response.getUserChallenges());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the defaults: Challenge mode and id 0.
        if (getArguments() != null) {
            challengeType = getArguments().getInt("type", 0);
            challengeId = getArguments().getInt("ChallengeId", 0);
        }
    }

    @Override
    protected void loadData() {
        loadList();
    }

    @Override
    protected void setupListeners() {
        // Pull-to-refresh reruns the full load, including adapter recreation.
        binding.swipeRefresh.setOnRefreshListener(this::loadList);
    }

    @Override
    public void onError(String message) {
        // The indicators are cleared here just as on success, so the spinner does not stay visible
        // after a failed request.
        binding.progressBar.container.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        AppUtils.showToast(requireContext(), message);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_challenge;
    }

    @Override
    protected void initViews() {
    }
}
