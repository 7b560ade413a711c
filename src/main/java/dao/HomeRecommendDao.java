/*
 * Declares no methods; HomeRecommendDaoImpl implements it.
 */
package dao;

public interface HomeRecommendDao {
}
