/*
 * Fetches, adds, renames and deletes note groups through NoteGroupData, and reports each result to
 * a NoteGroupView. All four entry points share the isLoading flag. A call made while any of them
 * is pending returns without showing loading or sending anything. Otherwise the call sets the
 * flag, shows loading and hands NoteGroupData a dedicated observer. That observer clears the flag
 * and hides loading on both success and error, then calls the matching view callback or shows the
 * error text. setNoteGroupView must be called before any request, because every path uses the view
 * without a null check.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.NoteGroupListBean;
import com.alvovik.taskdaily.domain.data.NoteGroupData;
import com.alvovik.taskdaily.interactor.NoteGroupView;

import javax.inject.Inject;

/**
 * 描述: 发送请求数据,接受数据分离,处理笔记列表分组相关请求的Present
 */

public class NoteGroupPresent extends BasePresent {

    private NoteGroupView noteGroupView;
    private NoteGroupData noteGroupData;

    @Inject
    public NoteGroupPresent(NoteGroupData noteGroupData){
        this.noteGroupData=noteGroupData;
    }

    /**
     * Must be called before any request method, since each one calls showLoading on this view.
     */
    public void setNoteGroupView(NoteGroupView noteGroupView) {
        this.noteGroupView = noteGroupView;
    }

    /**
     * 获取分组列表
     */
    public void getGroupList(){
        // A list fetch requested while an add, rename or delete is pending is dropped. After a
        // successful edit, the view has to ask for the list again itself.
        if(isLoading){
            return;
        }
        isLoading=true;
        // Shown only after the flag check passes, so a dropped call never leaves a spinner without
        // a matching hide.
        noteGroupView.showLoading();
        noteGroupData.getGroupList(new GroupListObserver());
    }

    /**
     * 添加笔记列表分组
     * @param groupName 分组名
     */
    public void addGroup(String groupName){
        if(isLoading){
            return;
        }
        isLoading=true;
        noteGroupView.showLoading();
        noteGroupData.addNoteGroup(new AddGroupObserver(),groupName);
    }

    /**
     * 更新笔记列表分组
     * @param groupId 组id
     * @param groupName 修改后的组名
     */
    public void updateGroup(int groupId,String groupName){
        if(isLoading){
            return;
        }
        isLoading=true;
        noteGroupView.showLoading();
        // The group id and new name go to NoteGroupData in that order, after the observer.
        noteGroupData.updateNoteGroup(new UpdateGroupObserver(),groupId,groupName);
    }

    /**
     * 删除笔记列表分组
     * @param groupId 组id
     */
    public void removeGroup(int groupId){
        if(isLoading){
            return;
        }
        isLoading=true;
        noteGroupView.showLoading();
        noteGroupData.delNoteGroup(new RemoveGroupObserver(),groupId);
    }

    /**
     * Only NoteGroupData is released; pending observers still hold the view until their streams
     * are disposed.
     */
    @Override
    public void dispose() {
        if(noteGroupData!=null){
            noteGroupData.dispose();
        }
    }

    /**
     * Clears the flag before calling the view, so a request started from setGroupList is not
     * dropped.
     */
    class GroupListObserver extends BaseObserver<NoteGroupListBean>{

        @Override
        void onSuccess(NoteGroupListBean data) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.setGroupList(data);
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.showToast(msg);
        }
    }

    /**
     * Ends the add request. Both branches clear the flag and hide loading before calling the view.
     */
    class AddGroupObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.addGroupSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.showToast(msg);
        }
    }
    /**
     * Same pattern for a rename, ending in updateGroupSuc on success.
     */
    class UpdateGroupObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.updateGroupSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.showToast(msg);
        }
    }
    /**
     * Same pattern for a deletion, ending in removeGroupSuc on success.
     */
    class RemoveGroupObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.removeGroupSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            noteGroupView.hideLoading();
            noteGroupView.showToast(msg);
        }
    }
}
