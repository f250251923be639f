/*
 * Carries one detail record as serializable text fields plus two separate lists of ZhengGaiFile,
 * with plain getters and setters and no checks.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and breaks
 * reading older serialized instances.
 */
public class ZhengGaiDetail implements Serializable {

    private String solutionId;
    private String subName;
    private String standard;
    private String updateContent;
    /**
     * files and updateFiles are independent lists; both stay null until set, and each getter
     * returns the stored reference rather than a copy, so callers edit this object's lists
     * directly.
     */
    private List<ZhengGaiFile> files;
    private List<ZhengGaiFile> updateFiles;

    public String getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public List<ZhengGaiFile> getFiles() {
        return files;
    }

    public void setFiles(List<ZhengGaiFile> files) {
        this.files = files;
    }

    public List<ZhengGaiFile> getUpdateFiles() {
        return updateFiles;
    }

    public void setUpdateFiles(List<ZhengGaiFile> updateFiles) {
        this.updateFiles = updateFiles;
    }
}
