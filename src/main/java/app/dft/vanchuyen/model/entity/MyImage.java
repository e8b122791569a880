package app.dft.vanchuyen.model.entity;

/**
 * Three public image strings, all null until assigned.
 */
public class MyImage {
    public String img1;
    public String img2;
    public String img3;
}
