package com.miriria.base_self_innovate.model.vo;

/**
 * Texts from the config: the complaint (contact us) title and content.
 */
public class ConfigVo {
    private String complaintTitle;
    private String complaintContent;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
