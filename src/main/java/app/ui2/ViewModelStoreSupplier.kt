/*
 * Returns the activity's view model store for branch 0 and its default creation extras for any
 * other branch.
 */
package app.ui2

class ViewModelStoreSupplier(private val owner: InformationBaseActivity,private val branch:Int): (()-> Any?){
    override fun invoke(): Any {
        return  when(branch){
            0->owner.viewModelStore
            else-> owner.defaultViewModelCreationExtras
        }
    }
}
