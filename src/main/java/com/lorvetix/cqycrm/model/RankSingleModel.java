/*
 * Holds a ranking result: a message, count and status as Strings plus a DataBean that nests one
 * TeamVoBean and one EmpVoBean. Each class is a plain set of private fields with getters and
 * setters and no logic, so values are stored exactly as set. Only the two innermost beans
 * implement Serializable, so a team or employee record can be serialized on its own but the outer
 * model and DataBean cannot.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;

/**
 * RankSingleModel itself is not Serializable, even though the nested beans are.
 */
public class RankSingleModel {

    private String message;
    /**
     * count is a String rather than a number, so callers parse it and must handle null.
     */
    private String count;
    /**
     * data is null until setData is called; reaching teamVo or empVo through it needs a null
     * check.
     */
    private DataBean data;
    /**
     * status is kept as text and nothing here compares or validates it.
     */
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Plain container for the two nested records; it is not Serializable itself.
     */
    public static class DataBean {

        private TeamVoBean teamVo;
        /**
         * teamVo and empVo are independent, and either may be null while the other is set.
         */
        private EmpVoBean empVo;

        /**
         * Accessors appear in a different order from the fields; behavior is unaffected.
         */
        public EmpVoBean getEmpVo() {
            return empVo;
        }

        public void setEmpVo(EmpVoBean empVo) {
            this.empVo = empVo;
        }

        public TeamVoBean getTeamVo() {
            return teamVo;
        }

        public void setTeamVo(TeamVoBean teamVo) {
            this.teamVo = teamVo;
        }



        /**
         * With no serialVersionUID declared, the serialization id is computed from the class
         * structure, so adding, removing or renaming fields stops older serialized instances from
         * reading back.
         */
        public static class TeamVoBean implements Serializable{

            private String teamName;
            private String finishIncome;
            /**
             * finishPercent is a primitive float, so it reads 0.0 when never set rather than null.
             */
            private float finishPercent;
            private String imgUrl;
            /**
             * incomeIntegral and validIntegral are ints and default to 0; the other
             * numeric-looking values are Strings that default to null.
             */
            private int incomeIntegral;
            /**
             * Rankings and counts are Strings, so sorting them as text would put "10" before "9";
             * parse them before comparing.
             */
            private String incomeRanking;
            private String incomeTotal;
            private String myTeamCount;
            private String myTeamIncomeRanking;
            private String myTeamValidRanking;
            /**
             * raningCount is spelled as declared, and its getter and setter use the same spelling.
             */
            private String raningCount;
            private String targetIncome;
            private String teamTrick;
            /**
             * times is raw text; no format is parsed or checked here.
             */
            private String times;
            private String validCount;
            private int validIntegral;
            private String validRanking;

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getFinishIncome() {
                return finishIncome;
            }

            public void setFinishIncome(String finishIncome) {
                this.finishIncome = finishIncome;
            }

            /**
             * The getter returns the float exactly as stored, with no scaling or rounding.
             */
            public float getFinishPercent() {
                return finishPercent;
            }

            public void setFinishPercent(float finishPercent) {
                this.finishPercent = finishPercent;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getIncomeIntegral() {
                return incomeIntegral;
            }

            public void setIncomeIntegral(int incomeIntegral) {
                this.incomeIntegral = incomeIntegral;
            }

            public String getIncomeRanking() {
                return incomeRanking;
            }

            public void setIncomeRanking(String incomeRanking) {
                this.incomeRanking = incomeRanking;
            }

            public String getIncomeTotal() {
                return incomeTotal;
            }

            public void setIncomeTotal(String incomeTotal) {
                this.incomeTotal = incomeTotal;
            }

            public String getMyTeamCount() {
                return myTeamCount;
            }

            public void setMyTeamCount(String myTeamCount) {
                this.myTeamCount = myTeamCount;
            }

            public String getMyTeamIncomeRanking() {
                return myTeamIncomeRanking;
            }

            public void setMyTeamIncomeRanking(String myTeamIncomeRanking) {
                this.myTeamIncomeRanking = myTeamIncomeRanking;
            }

            public String getMyTeamValidRanking() {
                return myTeamValidRanking;
            }

            public void setMyTeamValidRanking(String myTeamValidRanking) {
                this.myTeamValidRanking = myTeamValidRanking;
            }

            public String getRaningCount() {
                return raningCount;
            }

            public void setRaningCount(String raningCount) {
                this.raningCount = raningCount;
            }

            public String getTargetIncome() {
                return targetIncome;
            }

            public void setTargetIncome(String targetIncome) {
                this.targetIncome = targetIncome;
            }

            public String getTeamTrick() {
                return teamTrick;
            }

            public void setTeamTrick(String teamTrick) {
                this.teamTrick = teamTrick;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getValidCount() {
                return validCount;
            }

            public void setValidCount(String validCount) {
                this.validCount = validCount;
            }

            public int getValidIntegral() {
                return validIntegral;
            }

            public void setValidIntegral(int validIntegral) {
                this.validIntegral = validIntegral;
            }

            public String getValidRanking() {
                return validRanking;
            }

            public void setValidRanking(String validRanking) {
                this.validRanking = validRanking;
            }
        }

        /**
         * Serializable without a serialVersionUID, so its serialized form is tied to the current
         * field list just as TeamVoBean's is.
         */
        public static class EmpVoBean implements Serializable{

            /**
             * employeeImg and imgUrl are separate fields; neither is filled from the other.
             */
            private String employeeImg;
            private String employeeName;
            private String finishIncome;
            /**
             * finishPercent is a float and defaults to 0.0, unlike the String finishIncome beside
             * it.
             */
            private float finishPercent;
            private String imgUrl;
            /**
             * incomeIntegral is an int defaulting to 0, so an unset value cannot be told apart
             * from a real 0.
             */
            private int incomeIntegral;
            private String incomeRanking;
            private String incomeTotal;
            /**
             * incomeTrick and validTrick are separate String fields, whereas TeamVoBean has a
             * single teamTrick instead.
             */
            private String incomeTrick;
            private String raningCount;
            private String targetIncome;
            private String times;
            private String validCount;
            private int validIntegral;
            private String validRanking;
            /**
             * validTrick appears only on the employee record and has no counterpart in TeamVoBean.
             */
            private String validTrick;

            public String getEmployeeImg() {
                return employeeImg;
            }

            public void setEmployeeImg(String employeeImg) {
                this.employeeImg = employeeImg;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public String getFinishIncome() {
                return finishIncome;
            }

            public void setFinishIncome(String finishIncome) {
                this.finishIncome = finishIncome;
            }

            public float getFinishPercent() {
                return finishPercent;
            }

            public void setFinishPercent(float finishPercent) {
                this.finishPercent = finishPercent;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getIncomeIntegral() {
                return incomeIntegral;
            }

            public void setIncomeIntegral(int incomeIntegral) {
                this.incomeIntegral = incomeIntegral;
            }

            public String getIncomeRanking() {
                return incomeRanking;
            }

            public void setIncomeRanking(String incomeRanking) {
                this.incomeRanking = incomeRanking;
            }

            public String getIncomeTotal() {
                return incomeTotal;
            }

            public void setIncomeTotal(String incomeTotal) {
                this.incomeTotal = incomeTotal;
            }

            public String getIncomeTrick() {
                return incomeTrick;
            }

            public void setIncomeTrick(String incomeTrick) {
                this.incomeTrick = incomeTrick;
            }

            public String getRaningCount() {
                return raningCount;
            }

            public void setRaningCount(String raningCount) {
                this.raningCount = raningCount;
            }

            public String getTargetIncome() {
                return targetIncome;
            }

            public void setTargetIncome(String targetIncome) {
                this.targetIncome = targetIncome;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getValidCount() {
                return validCount;
            }

            public void setValidCount(String validCount) {
                this.validCount = validCount;
            }

            /**
             * validIntegral is returned as stored; nothing here relates it to validCount or
             * validRanking.
             */
            public int getValidIntegral() {
                return validIntegral;
            }

            public void setValidIntegral(int validIntegral) {
                this.validIntegral = validIntegral;
            }

            public String getValidRanking() {
                return validRanking;
            }

            public void setValidRanking(String validRanking) {
                this.validRanking = validRanking;
            }

            public String getValidTrick() {
                return validTrick;
            }

            public void setValidTrick(String validTrick) {
                this.validTrick = validTrick;
            }
        }
    }
}
