/*
 * Draws one progress row per mood value. Each item is a mood number, and its bar compares how many
 * of the signed-in user's diaries in Realm have that mood with how many the user has in total. The
 * Realm instance is opened once in the constructor and kept in a field, while both counts are
 * queried again on every bind.
 */
package com.miriria.diary.da_adapter;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.adapter.helper.ViewHolderHelper;

import common.lib.base.util.AppDataManager;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.gqfpn.grxlez.R;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

public class DAProgressAdapter extends BGARecyclerViewAdapter<Integer> {

    public Realm realm;
    public DAProgressAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_progress_mood);
        realm = Realm.getDefaultInstance();
    }


    @Override
    public void fillData(ViewHolderHelper viewHolderHelper, int position, Integer model) {
        RealmQuery<DADiaryMo> queryAll = realm.where(DADiaryMo.class);
        queryAll.equalTo("userId",AppDataManager.getInstance().getUserVo().getUserId());
        RealmResults<DADiaryMo> allDiarys = queryAll.findAll();
        RealmQuery<DADiaryMo> query = realm.where(DADiaryMo.class);
        query.equalTo("userId",AppDataManager.getInstance().getUserVo().getUserId());
        query.equalTo("mood",model);
        RealmResults<DADiaryMo> daDiaryMos = query.findAll();
        ProgressBar progressBar = viewHolderHelper.getView(R.id.progressBar);
        // Example: with 10 diaries, 3 of them with mood 2, the mood-2 row gets max 10, progress 3
        // and the text 3; with no diaries, max and progress are both 0.
        progressBar.setMax(allDiarys.size());
        progressBar.setProgress(daDiaryMos.size());
        viewHolderHelper.setText(R.id.numTv,""+daDiaryMos.size());
        // Labels follow the same mood mapping as DADiaryAdapter; an item outside 1 to 8 is counted
        // for its own value but gets the default label.
        switch (model){
            case 1:
                viewHolderHelper.setText(R.id.moodTv,"开心");
                break;
            case 2:
                viewHolderHelper.setText(R.id.moodTv,"充实");
                break;
            case 3:
                viewHolderHelper.setText(R.id.moodTv,"惊喜");
                break;
            case 4:
                viewHolderHelper.setText(R.id.moodTv,"得意");
                break;
            case 5:
                viewHolderHelper.setText(R.id.moodTv,"暖心");
                break;
            case 6:
                viewHolderHelper.setText(R.id.moodTv,"平静");
                break;
            case 7:
                viewHolderHelper.setText(R.id.moodTv,"低落");
                break;
            case 8:
                viewHolderHelper.setText(R.id.moodTv,"迷惘");
                break;
            default:
                viewHolderHelper.setText(R.id.moodTv,"生气");
                break;
        }
    }
}
