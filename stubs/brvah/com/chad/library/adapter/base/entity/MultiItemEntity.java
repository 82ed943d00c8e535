// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity, which is not served at the API this
// app calls: an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
