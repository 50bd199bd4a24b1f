/*
 * Fills each item_home row from a DAHomeMo by showing one of three cards, chosen by the model's
 * type. Diary rows look up the matching DADiaryMo and its DAImageMo records in the default Realm.
 * Both lookups filter on the diary id and on the signed-in user's id from AppDataManager, and the
 * results feed the banner, mood icon, mood label and time. Placeholder rows show one static image
 * built from the configured static URL, and the remaining rows show today's date with the model's
 * daily sentence.
 */
package com.miriria.diary.da_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.adapter.helper.ViewHolderHelper;

import com.bumptech.glide.Glide;
import common.lib.base.util.AppDataManager;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAHomeMo;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.gqfpn.grxlez.R;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DADiaryAdapter extends BGARecyclerViewAdapter<DAHomeMo> {

    /**
     * Passed to every Glide call in this adapter, so image loads follow this activity's lifecycle.
     */
    public BaseActivity activity;
    public DADiaryAdapter(RecyclerView recyclerView,BaseActivity activity) {
        super(recyclerView, R.layout.item_home);
        this.activity = activity;
    }

    /**
     * Registers wightTv as a clickable child, so taps on it are reported through the
     * item-child-click listener set on this adapter.
     */
    @Override
    public void setItemChildListener(ViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);
        viewHolderHelper.setItemChildClickListener(R.id.wightTv);
    }

    @Override
    public void fillData(ViewHolderHelper viewHolderHelper, int position, DAHomeMo model) {
        CardView noCV = viewHolderHelper.getView(R.id.noCV);
        CardView dsCV = viewHolderHelper.getView(R.id.dsCV);
        CardView hoCV = viewHolderHelper.getView(R.id.hoCV);
        // type 1: diary entry, type 2: empty placeholder, otherwise: daily sentence
        if (model.getType()==1){
            // Each branch sets the visibility of all three cards, because rows are reused and a
            // recycled row may still show the card of its previous type.
            hoCV.setVisibility(View.VISIBLE);
            noCV.setVisibility(View.GONE);
            dsCV.setVisibility(View.GONE);

            ImageView bannerIv = viewHolderHelper.getView(R.id.bannerIv);
            // The diary is read again on every bind, and both filters must match, so another
            // user's diary with the same id is not shown.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<DADiaryMo> query = realm.where(DADiaryMo.class);
            query.equalTo("diaryId",model.getDiaryId());
            query.equalTo("userId",AppDataManager.getInstance().getUserVo().getUserId());
            DADiaryMo daDiaryMo = query.findFirst();
            // When no diary matches, none of the banner, mood or time views are set in this call.
            if (daDiaryMo!=null){
                RealmQuery<DAImageMo> query1 = realm.where(DAImageMo.class);
                query1.equalTo("userId",AppDataManager.getInstance().getUserVo().getUserId());
                query1.equalTo("diaryId",model.getDiaryId());
                RealmResults<DAImageMo> daImageMos = query1.findAll();
                // The first image in the query result becomes the banner; a diary with no images
                // gets the same static placeholder used by type 2 rows.
                if (daImageMos.size()>0){
                    Glide.with(activity).load(daImageMos.get(0).getImage()).into(bannerIv);
                }else {
                    Glide.with(activity).load(AppDataManager.getConfig().getInitDataVo().getStaticUrl()+"upload/100-169/15898699138925566.png").into(bannerIv);
                }

                // Moods 1 to 8 map to icons mood1 to mood8, each with its own label; any other
                // value, such as 0 or 9, falls into the default and shows mood9.
                switch (daDiaryMo.getMood()){
                    case 1:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood1);
                        viewHolderHelper.setText(R.id.titleTv,"开心");
                        break;
                    case 2:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood2);
                        viewHolderHelper.setText(R.id.titleTv,"充实");
                        break;
                    case 3:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood3);
                        viewHolderHelper.setText(R.id.titleTv,"惊喜");
                        break;
                    case 4:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood4);
                        viewHolderHelper.setText(R.id.titleTv,"得意");
                        break;
                    case 5:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood5);
                        viewHolderHelper.setText(R.id.titleTv,"暖心");
                        break;
                    case 6:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood6);
                        viewHolderHelper.setText(R.id.titleTv,"平静");
                        break;
                    case 7:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood7);
                        viewHolderHelper.setText(R.id.titleTv,"低落");
                        break;
                    case 8:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood8);
                        viewHolderHelper.setText(R.id.titleTv,"迷惘");
                        break;
                    default:
                        viewHolderHelper.setImageResource(R.id.moodTv,R.mipmap.mood9);
                        viewHolderHelper.setText(R.id.titleTv,"生气");
                        break;
                }
                // createTime is shown as stored, with no reformatting.
                viewHolderHelper.setText(R.id.timeTv,daDiaryMo.getCreateTime());
            }
        }else if (model.getType()==2){
            hoCV.setVisibility(View.GONE);
            noCV.setVisibility(View.VISIBLE);
            dsCV.setVisibility(View.GONE);
            ImageView noneIv = viewHolderHelper.getImageView(R.id.noneIv);
            Glide.with(activity).load(AppDataManager.getConfig().getInitDataVo().getStaticUrl()+"upload/100-169/15898699138925566.png").into(noneIv);
        }else{
            hoCV.setVisibility(View.GONE);
            noCV.setVisibility(View.GONE);
            dsCV.setVisibility(View.VISIBLE);
            // The current time is used, not a value from the model. With this pattern, characters
            // 0 to 6 are the year, its separator and the two-digit month, and characters 8 and 9
            // are the two-digit day; the two substrings below pick these out.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            String time = format.format(new Date(System.currentTimeMillis()));
            viewHolderHelper.setText(R.id.dayTv,time.substring(8,10));
            viewHolderHelper.setText(R.id.ymTv,time.substring(0,7));
            viewHolderHelper.setText(R.id.contentTv,model.getDailySentence());
        }
    }
}
