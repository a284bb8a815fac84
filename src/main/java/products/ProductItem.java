package products;

/** A product entry of the home screen's product list. */
public class ProductItem {
}
