/*
 * Shows the app's version name and a list of entries fetched from the server, and opens each
 * entry's link in one of two web screens. init wires up the views, sends request id 1 and shows
 * the progress overlay. The reply comes back through handler, which parses it and appends items to
 * arrItems. The adapter then renders arrItems, and the click listener reads a row's toUrl from it
 * by position. All three share that list on the main thread.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity{
    private TextView versionCodeTextView;
    private ListView listView;
    private MyAdapter adapter;
    /**
     * Shared by the handler, which appends parsed entries, by the adapter, which renders them, and
     * by the click listener, which reads toUrl by row position.
     */
    private List<UsDetailItem> arrItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }
    private void init(){
        // waitingBox is inherited, not declared here. It is raised above its sibling views so the
        // overlay covers the list when shown, and it starts hidden until the request is sent.
        waitingBox = (RelativeLayout) this.findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);
        arrItems=new ArrayList<>();
        // This registration is what routes btnBack to onClick below; no other view is routed
        // there.
        this.findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) this.findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

        versionCodeTextView= (TextView) this.findViewById(R.id.version_code_aboutus_tv);
        // Concatenating with an empty string yields a String whatever getVersionName returns, so
        // the CharSequence overload of setText is always used.
        versionCodeTextView.setText(""+Utils.getVersionName(this));

        listView= (ListView) this.findViewById(R.id.detail_us_lv);
        adapter=new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arrItems directly. This holds because the adapter's rows are
                // arrItems in order and getItemId returns the position itself.
                String linkPath=arrItems.get(position).toUrl;
                // scheme + host of the shop address
                String linkStart= "https://admin.shop-one.example/weixinpl/mshop/".split("/")[0]+"//"+"https://admin.shop-one.example/weixinpl/mshop/".split("/")[2];
                Intent it;
                // Splitting the shop address on '/' puts the scheme with its colon at index 0, an
                // empty string at index 1 from the double slash, and the host at index 2, so
                // linkStart is scheme, "//" and host with no path. Links that start with it open
                // in WebviewTabPageActivity with the no-home flag; every other link opens in
                // webviewActivity without it. Both hide the top-right controls.
                if(linkPath.startsWith(linkStart)) {
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                else{
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);
            }
        });
        // The request id 1 comes back as the type field of the reply message, and handleMessage
        // handles only type 1, so a new request needs its own id and case.
        CallUtils.getAboutUs api= RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        RetrofitUtils.Request(mContext, 1, api.getCall(ConfigInfo.platformId),handler);
        // Shown after the request is queued; the handler hides it on any reply, success or
        // failure.
        showWaitingView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                finish();
                break;
        }
    }

    /**
     * Created during construction with no Looper argument, so it runs on the main thread and may
     * update views directly. Each reply bundle carries type, state and content.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // When mContext is null it returns before hiding the overlay or reading the reply.
            if(mContext==null) return ;
            hideWaitingView();
            int type=msg.getData().getInt("type");
            int state=msg.getData().getInt("state");
            String response=msg.getData().getString("content");
            JSONObject jsContentObj=null;
            // Any state other than a server error is decided again from the body: a body that
            // parses as JSON becomes NET_RESULT_OK, and any parse failure becomes
            // NET_RESULT_ERROR_CONTENT.
            if(state!= NetConfiguration.NET_RESULT_ERROR_SERVER){
                try {
                    jsContentObj =new JSONObject(response);
                } catch (Exception e) {}
                if(jsContentObj!=null)
                    state = NetConfiguration.NET_RESULT_OK;
                else
                    state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
            }
            if(state== NetConfiguration.NET_RESULT_ERROR_SERVER){
                Toast.makeText(mContext, mContext.getString(R.string.error_msg_network), Toast.LENGTH_SHORT).show();
            }else if(state== NetConfiguration.NET_RESULT_ERROR_CONTENT){
                Toast.makeText(mContext, mContext.getString(R.string.error_msg_content), Toast.LENGTH_SHORT).show();
            }else{
                try {
                    switch (type){
                        case 1:
                            // getString throws JSONException when result or msg is missing, and
                            // the catch below turns that into the content-error toast. The status
                            // is compared as text, so "1" passes and "-1" shows the server's msg.
                            String result = jsContentObj.getString(GlobalConst._STATUS);
                            if(result==null || !result.equals(GlobalConst.RESULT_OK)){
                                String message = jsContentObj.getString(GlobalConst._MSG);
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }else{
                                // Entries are appended to the existing list, which is never
                                // cleared here, so a second successful reply would add its rows
                                // after the first. A missing aboutUsList also lands in the catch.
                                JSONArray jsonUsDetiles=jsContentObj.getJSONArray("aboutUsList");
                                int size = jsonUsDetiles.length();
                                for (int i = 0; i < size; i++) {
                                    JSONObject jsonUsDetile=jsonUsDetiles.getJSONObject(i);
                                    UsDetailItem item = new UsDetailItem();
                                    item.setPropertys(jsonUsDetile);
                                    arrItems.add(item);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, mContext.getString(R.string.error_msg_content), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater=(LayoutInflater)AboutUsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UsDetailItem item=getItem(position);
            ViewHolder holder;
            if(convertView==null){
                // Inflating with a null root ignores the row layout's root layout params. autoSize
                // runs only on newly inflated rows, because recycled rows were already scaled when
                // first created.
                convertView=mInflater.inflate(R.layout.list_item_aboutusdetailes,null);
                holder=new ViewHolder();
                holder.name=(TextView)convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            }else{
                holder=(ViewHolder) convertView.getTag();
            }
            // The empty-string concatenation turns title into text whatever its type; a null
            // reference would show as the word null.
            holder.name.setText(""+item.title);
            return convertView;
        }
    }
    /**
     * Stored as the row's tag so that recycled rows skip findViewById.
     */
    private class ViewHolder{
        TextView name;
    }
}
