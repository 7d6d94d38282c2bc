/*
 * Stand-in for the mtop file upload SDK (mtopsdk), which no registry serves: a file to upload and
 * the business code it is filed under.
 */
package mtopsdk.mtop.upload.domain;

public class UploadFileInfo {
    private String filePath;
    private String bizCode;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
