/*
 * Binds a list of Datacontainer entries to rows inflated from R.layout.list. Each bind sets the
 * row's text and image and plays a short zoom-in animation. Each Holder registers itself as the
 * click handler of its row. It forwards taps, with the row's adapter position, to the single
 * Clicklistener set through setClicklistener, and taps are dropped while none is set.
 */
package qualevio.science9;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class Recycleradapter extends RecyclerView.Adapter<Recycleradapter.Holder> {
      ArrayList<Datacontainer> mylist;
    LayoutInflater inflater;
    public interface  Clicklistener
    {
        void  itemclick(View v, int position);
    }
    Context context;
    public Clicklistener clicklistener;
    public  Recycleradapter(Context cont, ArrayList<Datacontainer> data) {
        context = cont;
        this.mylist = data;
       inflater= LayoutInflater.from(cont);
    }
    @Override
    public Recycleradapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.list, parent, false);
        return new Holder(v);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
 Datacontainer dt=mylist.get(position);
       holder.title.setText(dt.title);
       holder.image.setImageResource(dt.image);
        // The animation runs on every bind, so rows scrolled back into view zoom in again, for 100
        // ms each time.
        YoYo.with(Techniques.ZoomIn)
                .duration(100)
                .playOn(holder.itemView);
    }
         public void setClicklistener(Clicklistener cl)
    {
        this.clicklistener=cl;
    }
    @Override
    public int getItemCount() {
        return mylist.size();
    }
    public class Holder  extends RecyclerView.ViewHolder implements View.OnClickListener{
     TextView title;
        ImageView image;
        public Holder(View itemView) {
            super(itemView);

            title=itemView.findViewById(R.id.textView);
            image=itemView.findViewById(R.id.imageView);
                itemView.setOnClickListener(this);
              }
        @Override
        public void onClick(View v) {
            if(clicklistener!=null)
            {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before a pending data change is laid out, and the listener receives
                // that value unchanged.
                clicklistener.itemclick(v,getAdapterPosition());
           }
        }
    }
}
