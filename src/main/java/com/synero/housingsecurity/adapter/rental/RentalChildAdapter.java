/*
 * Shows one card per UnmarriedsBean in a RecyclerView: name, gender, address, id-card text, a
 * marital-status label, two card images and a nested grid of photos. onBindViewHolder fills the
 * views from the bean. It routes each tap either to the OnItemClickListener registered with
 * setmOnItemClickListener or, for a non-default photo, straight to BrowserImageActivity. The
 * imageUrls list is indexed by the same row position as the items, so it must hold one photo list
 * per row. Choosing a status in the dialog writes it back into the bean, so edits live in the
 * caller's own item objects.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.MarriageType;
import com.synero.housingsecurity.response.GetChildrenResponse;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.view.SelectDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RentalChildAdapter extends RecyclerBaseAdapter<GetChildrenResponse.UnmarriedsBean, RentalChildAdapter.ViewHolder> {

    /**
     * Fixed at construction. When false, every bound row hides the delete control and disables the
     * status label and both card images.
     */
    private boolean isEdit;
    /**
     * One photo list per row, indexed by adapter position. The list at index pos is passed to that
     * row's NonImageAdapter and read again in its photo-click handler.
     */
    private List<ArrayList<ImageData>> imageUrls;


    public RentalChildAdapter(Context context, boolean isEdit, List<ArrayList<ImageData>> imageUrls) {
        super(context);
        this.isEdit = isEdit;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = inflater.inflate(R.layout.item_children, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetChildrenResponse.UnmarriedsBean item, int pos) {
        holder.nameEt.setText(item.getName());
        holder.genderEt.setText(item.getGender());
        holder.addressEt.setText(item.getAddress());
        holder.idcardEt.setText(item.getIdCard());
        // The label comes from MarriageType. Status 0 hides informLl and any other value shows it;
        // the dialog below applies the same rule after a change.
        holder.tvYwpo.setText(MarriageType.getStepName(item.getMarriage_Status()));
        if (item.getMarriage_Status() == 0) {
            holder.informLl.setVisibility(View.GONE);
        } else {
            holder.informLl.setVisibility(View.VISIBLE);
        }

        // Only the disabling branch exists. isEdit never changes for one adapter, so a recycled
        // holder is never reused in the other mode.
        if (!isEdit) {
            holder.delLl.setVisibility(View.GONE);
            holder.tvYwpo.setEnabled(false);
            holder.ivCardQ.setEnabled(false);
            holder.ivCardH.setEnabled(false);
        }


        // idcardHintTv becomes INVISIBLE rather than GONE, so it keeps its space in the layout
        // while idcardLl collapses.
        if (item.isSixteen()) {
            holder.idcardLl.setVisibility(View.VISIBLE);
            holder.idcardHintTv.setVisibility(View.VISIBLE);
        } else {
            holder.idcardLl.setVisibility(View.GONE);
            holder.idcardHintTv.setVisibility(View.INVISIBLE);
        }

        // A null list, an empty list and a non-empty list all start from the two placeholder
        // images. Because holders are recycled, this reset stops a previous row's card picture
        // from showing when the new row has no matching attachment.
        if (item.getAttachment() != null) {
            if (item.getAttachment().size() == 0) {
                holder.ivCardQ.setImageResource(R.mipmap.bg_sfzzm);
                holder.ivCardH.setImageResource(R.mipmap.bg_sfzfm);
            } else {
                holder.ivCardQ.setImageResource(R.mipmap.bg_sfzzm);
                holder.ivCardH.setImageResource(R.mipmap.bg_sfzfm);
                for (int i = 0; i < item.getAttachment().size(); i++) {
                    // cardType 0 feeds ivCardQ and every other value feeds ivCardH. For each
                    // match, a non-empty url is loaded through PicassoUtil. A non-empty local path
                    // is then loaded with Glide when getUpdate() allows that side: 0 or 1 for
                    // ivCardQ, 0 or 2 for ivCardH. Example: an attachment with cardType 0, a url
                    // and a path, on a bean whose update is 2, gets only its url loaded. That is
                    // because 2 passes the check for ivCardH but not the one for ivCardQ.
                    if (item.getAttachment().get(i).getCardType() == 0) {

                        if (item.getAttachment().get(i).getUrl() != null && !item.getAttachment().get(i).getUrl().isEmpty()) {
                            PicassoUtil.loadImageCenterCrop(context, item.getAttachment().get(i).getUrl(), R.mipmap.logo, holder.ivCardQ);
                        }

                        if (item.getAttachment().get(i).getPath() != null && !item.getAttachment().get(i).getPath().isEmpty()) {
                            if (item.getUpdate() == 1 || item.getUpdate() == 0) {

                                // Memory and disk caching are both off, so the file at this path
                                // is decoded afresh on each bind. A newer file saved under the
                                // same path is therefore not hidden by a cached copy.
                                Glide.with(context)
                                        .load(item.getAttachment().get(i).getPath())
                                        .apply(new RequestOptions()
                                                .centerCrop()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        )
                                        .into(holder.ivCardQ);
                            }
                        }

                    } else {

                        if (item.getAttachment().get(i).getUrl() != null && !item.getAttachment().get(i).getUrl().isEmpty()) {
                            PicassoUtil.loadImageCenterCrop(context, item.getAttachment().get(i).getUrl(), R.mipmap.logo, holder.ivCardH);
                        }


                        if (item.getAttachment().get(i).getPath() != null && !item.getAttachment().get(i).getPath().isEmpty()) {
                            if (item.getUpdate() == 2 || item.getUpdate() == 0) {

                                Glide.with(context)
                                        .load(item.getAttachment().get(i).getPath())
                                        .apply(new RequestOptions()
                                                .centerCrop()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        )
                                        .into(holder.ivCardH);
                            }
                        }

                    }
                }
            }


        } else {
            holder.ivCardQ.setImageResource(R.mipmap.bg_sfzzm);
            holder.ivCardH.setImageResource(R.mipmap.bg_sfzfm);
        }


        // These handlers capture pos from this bind and read mOnItemClickListener only when
        // tapped, so a listener must be registered before the first tap. In non-edit mode the
        // disabled card images do not deliver clicks to their handlers.
        holder.delLl.setOnClickListener(view -> mOnItemClickListener.onItemDelClick(pos));
        //身份证正面
        holder.ivCardQ.setOnClickListener(view -> {
            mOnItemClickListener.onFrontCardClick(pos);
        });
        //身份证反面
        holder.ivCardH.setOnClickListener(view -> {
            mOnItemClickListener.onBackCardClick(pos);
        });

        holder.formLl.setOnClickListener(view -> {
            mOnItemClickListener.onFormClick(pos);
        });


        // A new four-column layout manager and NonImageAdapter are created on every bind, so the
        // nested grid reflects imageUrls.get(pos) as it is at bind time.
        holder.phootoRecycle.setLayoutManager(new GridLayoutManager(context, 4));
        NonImageAdapter adapter = new NonImageAdapter(context, imageUrls.get(pos));
        holder.phootoRecycle.setAdapter(adapter);

        adapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Entries whose type is "default" go to the row listener, with the photo index
                // first and the row position second. Any other entry opens BrowserImageActivity.
                if (imageUrls.get(pos).get(position).getType().equals("default")) {
                    mOnItemClickListener.onPhotoClick(position, pos);
                } else {
                    Intent intent1 = new Intent();
                    // A non-empty local path is preferred over url. If both are empty, the
                    // activity is started with neither extra.
                    if (imageUrls.get(pos).get(position).getPath() != null && !imageUrls.get(pos).get(position).getPath().isEmpty()) {
                        intent1.putExtra("path", imageUrls.get(pos).get(position).getPath());
                    } else if (imageUrls.get(pos).get(position).getUrl() != null && !imageUrls.get(pos).get(position).getUrl().isEmpty()) {
                        intent1.putExtra("url", imageUrls.get(pos).get(position).getUrl());
                    }
                    intent1.setClass(context, BrowserImageActivity.class);
                    context.startActivity(intent1);
                }

            }

            @Override
            public void onDelClick(int position) {
                // Uses the same argument order as onPhotoClick: photo index first, then row
                // position.
                mOnItemClickListener.onDekClick(position, pos);
            }
        });



        holder.tvYwpo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside this case the tap does nothing, so the status can be changed only for
                // beans where isSixteen() is true.
                if (item.isSixteen()) {
                    //婚姻状态选择
                    List<String> list = new ArrayList<>();
                    list.add("未婚");
                    list.add("离异");
                    list.add("丧偶");

                    // The three choices are fixed labels. MarriageType.getStepNum turns the chosen
                    // label back into the number stored on the bean, and that number then shows or
                    // hides informLl exactly as in the bind path above.
                    SelectDialog positionDialog = new SelectDialog(context, list);
                    positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
                        @Override
                        public void enter(String positionSelect) {
                            holder.tvYwpo.setText(positionSelect);
                            int marriageState = MarriageType.getStepNum(positionSelect);
                            // Writing into the bean, not just the view, keeps the choice when the
                            // row is rebound after scrolling.
                            item.setMarriage_Status(marriageState);
                            if (marriageState == 0) {
                                holder.informLl.setVisibility(View.GONE);
                            } else {
                                holder.informLl.setVisibility(View.VISIBLE);
                            }
                            positionDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            positionDialog.dismiss();
                        }
                    });
                    positionDialog.show();
                }
            }
        });

    }

    public void addChildPic(List<File> files, int pos) {

    }

    /**
     * Every row handler reads this at tap time. It has no default and stays null until
     * setmOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Callbacks for row taps. In the one-argument methods pos is the row position. In the
     * two-argument methods, per the calls above, pos receives the photo index and phPos receives
     * the row.
     */
    public interface OnItemClickListener {
        void onItemDelClick(int pos);

        void onFormClick(int pos);

        void onFrontCardClick(int pos);

        void onBackCardClick(int pos);

        void onPhotoClick(int pos, int phPos);

        void onDekClick(int pos, int phPos);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.idcard_hint_tv)
        TextView idcardHintTv;
        @BindView(R.id.del_ll)
        LinearLayout delLl;
        @BindView(R.id.iv_card_q)
        ImageView ivCardQ;
        @BindView(R.id.iv_card_h)
        ImageView ivCardH;
        @BindView(R.id.idcard_ll)
        LinearLayout idcardLl;
        @BindView(R.id.name_et)
        TextView nameEt;
        @BindView(R.id.gender_et)
        TextView genderEt;
        @BindView(R.id.idcard_et)
        TextView idcardEt;
        @BindView(R.id.address_et)
        TextView addressEt;
        @BindView(R.id.form_ll)
        LinearLayout formLl;
        @BindView(R.id.tv_ywpo)
        TextView tvYwpo;
        @BindView(R.id.phooto_recycle)
        RecyclerView phootoRecycle;
        @BindView(R.id.inform_ll)
        LinearLayout informLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
