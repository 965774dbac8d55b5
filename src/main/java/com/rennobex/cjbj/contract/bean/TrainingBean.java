/*
 * Holds one training agreement's id, name, people, title and status as strings. Each getter turns
 * a missing value into an empty string, so callers such as the list adapter can pass results
 * straight to setText.
 */
package com.rennobex.cjbj.contract.bean;

/**
 * Setters store values as given, including null; the mapping from null to an empty string happens
 * only on read.
 */
public class TrainingBean {
    private String TrainingId;
    private String TrainingName;
    private String Trainingpeole;
    private String TrainingTitle;
private String TrainingStatus;

    public String getTrainingTitle() {
        return TrainingTitle==null?"":TrainingTitle;
    }

    public void setTrainingTitle(String trainingTitle) {
        TrainingTitle = trainingTitle;
    }

    public String getTrainingStatus() {
        return TrainingStatus==null?"":TrainingStatus;
    }

    public void setTrainingStatus(String trainingStatus) {
        TrainingStatus = trainingStatus;
    }

    public String getTrainingId() {
        return TrainingId==null?"":TrainingId;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }

    public String getTrainingName() {
        return TrainingName==null?"":TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }

    public String getTrainingpeole() {
        return Trainingpeole==null?"":Trainingpeole;
    }

    public void setTrainingpeole(String trainingpeole) {
        Trainingpeole = trainingpeole;
    }
}
