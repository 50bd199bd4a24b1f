/*
 * Loads one stored mood by the id passed in the intent, fills the header and diary card from it
 * once, and lists the stored comments for that id. The activity opens its own Realm at
 * construction and closes it in onDestroy. The mood and comment objects come from that Realm, so
 * they are usable only while the activity lives. Likes and comments are written straight to the
 * store inside transactions, and then showCounts and loadComments redraw the views, which do not
 * update by themselves.
 */
package com.miriria.diary.da_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.app.util.StrUtil;

import common.lib.base.util.AppDataManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DACommentMo;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.diary.da_adapter.DACommentAdapter;
import com.miriria.diary.da_utils.BottomPopUpDialog;
import com.gqfpn.grxlez.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Shows one mood by id with its diary card, its likes and its comments, and lets the signed-in
 * user like it, comment on it, report it or open its diary.
 */
public class DAMoodDetailActivity extends BaseActivity {
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;
    @BindView(R.id.diaryRl)
    public RelativeLayout diaryRl;
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;
    @BindView(R.id.nickTv)
    public TextView nickTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.imgIv)
    public ImageView imgIv;
    @BindView(R.id.diaryTitleTv)
    public TextView diaryTitleTv;
    @BindView(R.id.diaryCv)
    public CardView diaryCv;
    @BindView(R.id.likeTv)
    public TextView likeTv;
    @BindView(R.id.likesTv)
    public TextView likesTv;
    @BindView(R.id.likeLl)
    public LinearLayout likeLl;
    @BindView(R.id.commentsTv)
    public TextView commentsTv;
    @BindView(R.id.commentLl)
    public LinearLayout commentLl;
    @BindView(R.id.commentEt)
    public EditText commentEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;
    /**
     * Read from the intent extra; it is 0 when the extra is missing.
     */
    public long moodId;
    /**
     * Stays bound to the realm below, so every write to it must happen inside a transaction on
     * that realm.
     */
    public DAMoodMo mood;
    public DACommentAdapter adapter;
    /**
     * Opened as soon as the activity object is built and closed in onDestroy; both the mood query
     * and the comment queries use this instance.
     */
    public Realm realm = Realm.getDefaultInstance();

    /**
     * Pairs with the "moodId" extra read in onCreate.
     */
    public static void start(Context context, long moodId) {
        Intent i = new Intent(context, DAMoodDetailActivity.class);
        i.putExtra("moodId", moodId);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_mood_detail);
        ButterKnife.bind(this);
        titleTv.setText("心情详情");
        moodId = getIntent().getLongExtra("moodId", 0);
        // findFirst returns the first row with this moodId, or null if there is none.
        RealmQuery<DAMoodMo> query = realm.where(DAMoodMo.class);
        query.equalTo("moodId", moodId);
        mood = query.findFirst();
        adapter = new DACommentAdapter(cRlv, this);
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        cRlv.setAdapter(adapter);
        // The header and diary card are filled only here; after changes, only the counts and
        // comments are redrawn.
        Glide.with(this).load(mood.getFace()).into(faceCiv);
        nickTv.setText(mood.getNick());
        contentTv.setText(mood.getContent());
        diaryTitleTv.setText(mood.getDiaryTitle());
        Glide.with(this).load(mood.getDiaryImg()).into(imgIv);
        showCounts();
        loadComments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.diaryRl, R.id.likeLl, R.id.moreTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.diaryRl:
                DADiaryDetailActivity.start(this, mood.getDiaryId());
                break;
            case R.id.likeLl:
                // The flag and the count change together, as on the mood square.
                realm.beginTransaction();
                // The new count is taken from the old flag before the flag flips: an unliked mood
                // with 5 likes becomes liked with 6, and a liked one with 6 goes back to 5.
                mood.setLikes(mood.isLike() ? mood.getLikes() - 1 : mood.getLikes() + 1);
                mood.setLike(!mood.isLike());
                realm.commitTransaction();
                // Redrawn by hand, since the views are not bound to the stored object.
                showCounts();
                break;
            case R.id.moreTv:
                BottomPopUpDialog.Builder bottomDialog = new BottomPopUpDialog.Builder();
                // The items come from the report string array; only the item 举报 ("report") reacts,
                // with a toast, and nothing is stored or sent.
                bottomDialog.setItems(getResources().getStringArray(R.array.report));
                bottomDialog.setCancelable(true);
                bottomDialog.setItemClickListener(new BottomPopUpDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String msg) {
                        if ("举报".equals(msg)) showToast("已举报");
                    }
                });
                bottomDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.sendTv:
                // Trimmed first, so text made only of spaces counts as empty and nothing is
                // written.
                String content = commentEt.getText().toString().trim();
                if (StrUtil.isEmpty(content)) {
                    showToast("说点什么吧");
                    return;
                }
                // The comment carries the signed-in user's nick and face.
                DAUser user = DAUserTool.getUser(AppDataManager.getInstance().getUserVo().getUserId());
                // The new comment and the mood's comment count are written in one transaction, so
                // they commit together.
                realm.beginTransaction();
                DACommentMo comment = realm.createObject(DACommentMo.class);
                comment.setMoodId(moodId);
                comment.setNick(user.getNick());
                comment.setFace(user.getFace());
                comment.setContent(content);
                mood.setComments(mood.getComments() + 1);
                realm.commitTransaction();
                commentEt.setText("");
                showCounts();
                // Runs the query again so the new comment appears in the list.
                loadComments();
                break;
        }
    }

    /**
     * Like icon, like count and comment count of the mood.
     */
    public void showCounts() {
        // Picks the filled or the empty like icon from the stored flag.
        likeTv.setBackgroundResource(mood.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
        likesTv.setText("" + mood.getLikes());
        commentsTv.setText("" + mood.getComments());
    }

    /**
     * Shows the stored comments of this mood.
     */
    public void loadComments() {
        RealmQuery<DACommentMo> query = realm.where(DACommentMo.class);
        // Matches every comment whose moodId equals this screen's id, in the order the store
        // returns them.
        query.equalTo("moodId", moodId);
        adapter.setData(query.findAll());
    }
}
