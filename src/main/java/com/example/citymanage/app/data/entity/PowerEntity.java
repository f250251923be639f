/*
 * Carries a user's permission and feature switches as a serializable bean of int flags, with one
 * getter and one setter per field and no other logic. Some field comments give 1 for enabled and 0
 * for disabled (point_qualified, remarks_required, point_audit), while address_watermark uses 1
 * and -1. Every field is a primitive int, so any flag that is never set reads 0. Nothing converts
 * the ints to booleans, so each reader applies the meanings itself.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize.
 */
public class PowerEntity implements Serializable {
    /**
     * Field names keep their underscores and the accessors repeat them (getSupervise_send_camera,
     * getPoint_audit), so accessor and field names line up one to one.
     */
    private int power;//技检领取任务权限 1
    private int evaluation_camera;//考评整改通知书派位置相机权限 0
    private int supervise_camera;//督察派位置相机权限 0
    private int point_camera;//考核组拍照带位置相机权限 0
    private int field_camera;//技检重新上传 派位置相机权限 0
    private int supervise_save;//督察留存功能
    private int china_watermark;//遥感中国-追踪事态水印
    private int point_watermark;//考核组事态水印
    private int field_watermark;//技检事态水印
    /**
     * With no value set, this field holds 0, which is neither of the two values its comment lists,
     * so checks for 1 and for -1 both fail on a fresh instance.
     */
    private int address_watermark;//组信息及地址水印 1：有 -1：无
    private int china_trace;//遥感中国-追踪事态发布权限 1
    private int field_trace;//技检追踪事态权限 1
    /**
     * A fresh instance reads 0 here, which the comment defines as the switch being off.
     */
    private int point_qualified;//考核组最新事态 区分合格不合格权限 开关（0关，1开）
    /**
     * Defaults to 0, the not-required case, until setRemarks_required stores 1.
     */
    private int remarks_required; // 回复指标点必填 1必填，0非必填
    /**
     * Defaults to 0, meaning no permission, until the setter stores 1.
     */
    private int point_audit;//考核组提请鉴定 权限（1.有 0.无）
    private int china_camera;//遥感中国拍照带位置相机权限
    private int notice_camera;//通知整改设备
    private int supervise_reply;//督察回复事件开关
    private int supervise_reply_camera;//下达意见（回复）权限 1
    private int supervise_send_camera;//下发 本地照片 1
    private int point_replace;//公众举报-通知整改录视频 是否开放权限（1.开放 0.不开放）
    private int point_confirm_replace;//公众举报-上报整改情况录视频 横屏摄像头替换（1.替换原件 0.原件）
    private int supervise_trace;//督察追踪
    private int field_update_name;//技检 重新上传 可上传已上传项目 1
    private int field_photo_all;//技检 全部拍照 1.有 0.无
    private int field_photo;//技检 指标点新拍照 1.有 0.无
    private int questionnaire_view;//考评-快速问答-只可查看
    /**
     * These four camel-case fields have no documented values and follow the same int pattern; each
     * getter returns 0 until its setter is called.
     */
    private int fieldPower;
    private int supervicePower;
    private int tracePower;
    private int cameraPower;
    /**
     * Defaults to 0, the no-permission case in its comment.
     */
    private int headman_examination; // 责任人审核 1.有 0.无

    public int getSupervise_send_camera() {
        return supervise_send_camera;
    }

    /**
     * Setters accept any int; no range check limits values to those the field comments name.
     */
    public void setSupervise_send_camera(int supervise_send_camera) {
        this.supervise_send_camera = supervise_send_camera;
    }

    public int getSupervise_reply_camera() {
        return supervise_reply_camera;
    }

    public void setSupervise_reply_camera(int supervise_reply_camera) {
        this.supervise_reply_camera = supervise_reply_camera;
    }

    public int getPoint_confirm_replace() {
        return point_confirm_replace;
    }

    public void setPoint_confirm_replace(int point_confirm_replace) {
        this.point_confirm_replace = point_confirm_replace;
    }

    public int getFieldPower() {
        return fieldPower;
    }

    public void setFieldPower(int fieldPower) {
        this.fieldPower = fieldPower;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getSupervicePower() {
        return supervicePower;
    }

    public void setSupervicePower(int supervicePower) {
        this.supervicePower = supervicePower;
    }

    public int getTracePower() {
        return tracePower;
    }

    public void setTracePower(int tracePower) {
        this.tracePower = tracePower;
    }

    public int getCameraPower() {
        return cameraPower;
    }

    public void setCameraPower(int cameraPower) {
        this.cameraPower = cameraPower;
    }

    public int getField_trace() {
        return field_trace;
    }

    public void setField_trace(int field_trace) {
        this.field_trace = field_trace;
    }

    public int getPoint_replace() {
        return point_replace;
    }

    public void setPoint_replace(int point_replace) {
        this.point_replace = point_replace;
    }

    public int getSupervise_reply() {
        return supervise_reply;
    }

    public void setSupervise_reply(int supervise_reply) {
        this.supervise_reply = supervise_reply;
    }

    public int getField_camera() {
        return field_camera;
    }

    public void setField_camera(int field_camera) {
        this.field_camera = field_camera;
    }

    public int getNotice_camera() {
        return notice_camera;
    }

    public void setNotice_camera(int notice_camera) {
        this.notice_camera = notice_camera;
    }

    public int getChina_watermark() {
        return china_watermark;
    }

    public void setChina_watermark(int china_watermark) {
        this.china_watermark = china_watermark;
    }

    public int getSupervise_trace() {
        return supervise_trace;
    }

    public void setSupervise_trace(int supervise_trace) {
        this.supervise_trace = supervise_trace;
    }

    public int getPoint_camera() {
        return point_camera;
    }

    public void setPoint_camera(int point_camera) {
        this.point_camera = point_camera;
    }

    public int getSupervise_camera() {
        return supervise_camera;
    }

    public void setSupervise_camera(int supervise_camera) {
        this.supervise_camera = supervise_camera;
    }

    public int getPoint_watermark() {
        return point_watermark;
    }

    public void setPoint_watermark(int point_watermark) {
        this.point_watermark = point_watermark;
    }

    public int getChina_camera() {
        return china_camera;
    }

    public void setChina_camera(int china_camera) {
        this.china_camera = china_camera;
    }

    public int getPoint_qualified() {
        return point_qualified;
    }

    public void setPoint_qualified(int point_qualified) {
        this.point_qualified = point_qualified;
    }

    public int getEvaluation_camera() {
        return evaluation_camera;
    }

    public void setEvaluation_camera(int evaluation_camera) {
        this.evaluation_camera = evaluation_camera;
    }

    public int getChina_trace() {
        return china_trace;
    }

    public void setChina_trace(int china_trace) {
        this.china_trace = china_trace;
    }

    public int getPoint_audit() {
        return point_audit;
    }

    public void setPoint_audit(int point_audit) {
        this.point_audit = point_audit;
    }

    public int getField_watermark() {
        return field_watermark;
    }

    public void setField_watermark(int field_watermark) {
        this.field_watermark = field_watermark;
    }

    /**
     * Returns whatever int was stored, with no mapping to the two documented values, and 0 when it
     * was never set.
     */
    public int getAddress_watermark() {
        return address_watermark;
    }

    public void setAddress_watermark(int address_watermark) {
        this.address_watermark = address_watermark;
    }

    public int getSupervise_save() {
        return supervise_save;
    }

    public void setSupervise_save(int supervise_save) {
        this.supervise_save = supervise_save;
    }

    public int getField_photo() {
        return field_photo;
    }

    public void setField_photo(int field_photo) {
        this.field_photo = field_photo;
    }

    public int getField_update_name() {
        return field_update_name;
    }

    public void setField_update_name(int field_update_name) {
        this.field_update_name = field_update_name;
    }

    public int getField_photo_all() {
        return field_photo_all;
    }

    public void setField_photo_all(int field_photo_all) {
        this.field_photo_all = field_photo_all;
    }

    public int getQuestionnaire_view() {
        return questionnaire_view;
    }

    public void setQuestionnaire_view(int questionnaire_view) {
        this.questionnaire_view = questionnaire_view;
    }

    /**
     * Returns the raw int. The class has no boolean accessor, so whoever reads this value must
     * apply the 1-or-0 meaning.
     */
    public int getRemarks_required() {
        return remarks_required;
    }

    public void setRemarks_required(int remarks_required) {
        this.remarks_required = remarks_required;
    }

    public int getHeadman_examination() {
        return headman_examination;
    }

    public void setHeadman_examination(int headman_examination) {
        this.headman_examination = headman_examination;
    }
}
