/*
 * Sends the group list fetch and the add, rename and delete requests through GroupData, and
 * reports the results to a GroupListView. The isLoading flag from BasePresent lets only one
 * request run at a time. Each entry point returns silently while the flag is set, otherwise sets
 * it, and the observer clears it on success or on error. setView must be called before any
 * request, because the observers call the view without a null check. Unlike the other presenters,
 * this one never shows or hides a loading indicator.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.GroupListBean;
import com.alvovik.taskdaily.domain.data.GroupData;
import com.alvovik.taskdaily.interactor.GroupListView;

import javax.inject.Inject;

/**
 * 描述: 发送请求数据,接受数据分离,处理分组相关请求的Present
 */

public class GroupListPresent extends BasePresent {

    private GroupListView view;
    private GroupData groupData;

    @Inject
    public GroupListPresent(GroupData groupData){
        this.groupData=groupData;
    }

    public void setView(GroupListView view) {
        this.view = view;
    }

    /**
     * 获取分组列表
     */
    public void getGroupList() {
        // A call made while another request is in flight is dropped, not queued. For example, a
        // rename issued during the list fetch never reaches GroupData.
        if(isLoading){
            return;
        }
        isLoading=true;
        groupData.getGroupList(new GetListObserver());
    }

    /**
     * 添加分组
     * @param name 分组名
     */
    public void add(String name){
        if(isLoading){
            return;
        }
        isLoading=true;
        groupData.addGroup(new EditObserver(),name);
    }

    /**
     * 修改分组名
     * @param groupId 组id
     * @param name 修改后的组名
     */
    public void update(int groupId,String name){
        if(isLoading){
            return;
        }
        isLoading=true;
       groupData.updateGroup(new EditObserver(),groupId,name);
    }

    /**
     * 删除分组
     * @param groupId 组id
     */
    public void remove(int groupId){
        if(isLoading){
            return;
        }
        isLoading=true;
        groupData.removeGroup(new EditObserver(),groupId);
    }

    @Override
    public void dispose() {
        if(groupData!=null){
            groupData.dispose();
        }
    }

    /**
     * Inner class, so it can clear the outer isLoading flag and reach view.
     */
    class GetListObserver extends BaseObserver<GroupListBean> {

        @Override
        void onSuccess(GroupListBean data) {
            isLoading=false;
            view.setGroupList(data);
        }

        @Override
        void onError(int code,String msg) {
            isLoading=false;
            view.showToast(msg);
        }
    }

    /**
     * Shared by add, update and remove, so the view receives the same editSuccess whichever one
     * finished.
     */
    class EditObserver extends BaseObserver<Object> {

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            view.editSuccess();
        }

        @Override
        void onError(int code,String msg) {
            isLoading=false;
            view.showToast(msg);
        }
    }
}
